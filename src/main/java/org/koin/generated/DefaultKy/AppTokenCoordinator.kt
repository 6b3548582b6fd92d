/*
 * Handles the outcome of an app-token refresh and records it in two stores: the persistent token
 * storage and the in-memory auth state. A success response with a complete token (code, state and
 * token all present) is stored with the current time, and WasUpdated is posted. Anything less
 * posts UpdateFailedAction and re-stores the previous token, if one was given, stamped with the
 * time of the error. Error responses are handled by HTTP code: 400, 401 and 403 wipe the stored
 * token and post AuthFailedState; 500 behaves like an incomplete success; any other code only
 * posts UpdateFailedAction.
 */
package org.koin.generated.DefaultKy

import java.util.Date

class AppTokenCoordinator(
    internal val repositoryAppToken: AppTokenRepository,
    internal val storageAppToken: AppTokenStorage,
    internal val storageRam: AuthTokenStore,
    private val coroutineScopes: CoroutineScopes
){

    internal fun handleTokenResponse(
        result: AppTokenSuccess,
        appToken: AppTokenModel?
    ) {
        val time = Date().time
        // The success's source must be an AppTokenResponseBody, or the cast throws
        // ClassCastException.
        val tokenData = (result.source as AppTokenResponseBody).tokenContent()
        val newAppToken = if (tokenData != null) {
            val typeAuth =  appToken?.typeAuth
            // A null code, state or token yields a null model and sends control to the failure
            // branch. The auth type is carried over from the previous token, and is null when
            // there was none.
            tokenData.code?.let { code ->
                tokenData.state?.let { state ->
                    tokenData.token?.let { token ->
                        AppTokenModel(
                            code,
                            state,
                            token,
                            time,
                            typeAuth
                        )
                    }
                }
            }
        } else {
            null
        }
        // The token is stored before WasUpdated is posted, so a reader reacting to that state
        // finds the new token already saved.
        if (newAppToken != null) {
            (storageAppToken as AppTokenStorageImpl).store(newAppToken)
            (storageRam as AuthTokenStoreImpl).write(WasUpdated.instance)
        } else {
            (storageRam as AuthTokenStoreImpl).write(UpdateFailedAction.INSTANCE)
            val timeOfError = Date().time
            // With no previous token, nothing is stored and only the failure state remains.
            if (appToken != null) {
                appToken.let {
                    AppTokenModel(appToken.code,
                        appToken.state,
                        appToken.token,
                        timeOfError,
                        appToken.typeAuth)
                }.also {
                    (storageAppToken as AppTokenStorageImpl).store(it)
                }
            }
        }
    }

    internal fun handleErrorResponse(apiError: AppTokenFailure, originAppToken: AppTokenModel?) {
        when (apiError.code) {
            // These codes drop the stored token entirely, so a later refresh has no previous token
            // to fall back on.
            400,
            401,
            403,
                -> {
                (storageAppToken as AppTokenStorageImpl).clear()
                (storageRam as AuthTokenStoreImpl).write(AuthFailedState)
            }
            // The previous token is kept with the error time.
            500 -> {
                (storageRam as AuthTokenStoreImpl).write(UpdateFailedAction.INSTANCE)
                val timeOfError = Date().time
                if (originAppToken != null) {
                    originAppToken.let {
                        AppTokenModel(originAppToken.code,
                            originAppToken.state,
                            originAppToken.token,
                            timeOfError,
                            originAppToken.typeAuth)
                    }.also {
                        (storageAppToken as AppTokenStorageImpl).store(it)
                    }
                }
            }
            else -> {
                (storageRam as AuthTokenStoreImpl).write(UpdateFailedAction.INSTANCE)
            }
        }
    }
}
