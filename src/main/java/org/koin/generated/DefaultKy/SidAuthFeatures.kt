package org.koin.generated.DefaultKy

import android.content.Context
import android.net.Uri

/** The new login's steps on a login link: to the sign-in app or the web, or by phone number. */
interface SidAuthFeatures {
    /** Where the login in progress keeps its state and nonce. */
    val authRamStorage: AuthRamStorage

    /** Builds the web form of a login link. */
    val sidUriCreator: SidUriCreator

    fun processLoginUri(context: Context, uri: Uri)

    fun startPhoneLogin(context: Context, uri: Uri): Boolean
}

typealias SidAuthFeaturesImpl = SidLoginProcessor

/** The login links are built as the old login builds them (SIDLoginManager.createLoginUri / buildAuthUri). */
typealias SidUriCreator = SIDLoginManager
