package org.koin.generated.DefaultKy

import android.util.Base64
import sid.sdk.global.models.StandName

/**
 * The sign-in service's address, where the SDK reaches it: the environment's SID_BASE, as the
 * config build puts it here, else the default address.
 */
object ServerEndpoints {
    var baseUrl: String = System.getenv("SID_BASE") ?: "http://127.0.0.1:8782"

    @JvmStatic
    fun getAuthBaseUrl(): String = baseUrl
}

/** [stand]'s authorization address, encoded as the SDK keeps its hosts (hex over Base64). */
fun standUrl(@Suppress("UNUSED_PARAMETER") stand: StandName): String =
    Base64.encodeToString("${ServerEndpoints.getAuthBaseUrl()}/authorize".toByteArray(), Base64.NO_WRAP)
        .toByteArray().joinToString("") { "%02x".format(it) }
