/*
 * Refreshes the stored app token with the given OIDC parameters: it reads the saved token model,
 * asks the repository for a result, passes success or failure to its handler, then logs the result
 * code.
 */
package org.koin.generated.DefaultKy

import sid.sdk.global.models.OIDCParams

suspend fun AppTokenCoordinator.setAppTokenInfo(info: OIDCParams) {
    val appTokenModel: AppTokenModel? = storageAppToken.fetchTokenInfo()
    val token: String? = appTokenModel?.token
    // If there is no model, or the model has no token, the RAM status is set to none and the
    // repository is never called.
    if (appTokenModel == null || token == null) {
        logInfo(
            tag = "APP_TOKEN",
            message = "setAppTokenInformation - null"
        )
        storageRam.write(TokenStatusNone)
        return
    }
    val result: AppTokenResult = repositoryAppToken.fetchToken(
        appToken = token,
        params = info
    )
    if (result is AppTokenSuccess) {
        handleTokenResponse(result, appTokenModel)
    } else if (result is AppTokenFailure) {
        handleErrorResponse(result, appTokenModel)
    }
    val code: Int = result.code
    logInfo(
        tag = "APP_TOKEN",
        message = "setAppTokenInformation updateResult - $result, code - $code"
    )
}
