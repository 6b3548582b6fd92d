package org.koin.generated.DefaultKy

import kotlinx.serialization.Serializable

/**
 * The outcome of a login in the SDK's web view screen (an AnalyticModels event): its [result]
 * ("success", "fail", "reject"), the [screen] event it ends with, and the [error] of a failure.
 */
@Serializable
data class ResultPayload(
    val cachedToken: String?,
    val deviceId: String?,
    val partnerId: String?,
    val result: String,
    val screen: String,
    val error: String? = null,
) : RemoteConfig {
    val eventName: String = "SID_Auth webview result"

    override fun getErrorCode(): String = eventName
}
