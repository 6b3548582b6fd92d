/*
 * Turns the redirect URI of an authorization step into a SIDResultModel. Success needs a "code"
 * query parameter and a "state" equal to the one kept in AuthRamStorage. On success the result
 * carries the state, the stored nonce and the code, and a lazily resolved AuthManager stores any
 * app token and sends a log event. The sign-in time is also saved. On failure the error text comes
 * from the URI, or is chosen by comparing states. The nonce and auth model are read before storage
 * is cleared at the end of either branch.
 */
package org.koin.generated.DefaultKy

import android.net.Uri

import java.util.Calendar

import kotlin.Lazy
import kotlin.LazyThreadSafetyMode

import sid.sdk.auth.model.SIDResultModel

/**
 * Класс для обработки ответа авторизации
 * @property authRamStorage - хранилище данных
 * @property authAnalytic - класс отвечающий за аналитику авторизации.
 */
internal class AuthCallbackHandler(
    private val authRamStorage: AuthRamStorage,
    private val authAnalytic: AuthAnalyticsTracker
) : AuthResponseParser {
    /**
     * Resolved on first access under a lock, so only the success branch ever creates the
     * AuthManager.
     */
    private val sessionHolder: Lazy<AuthManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, AuthManagerResolver)

    /**
     * Метод для разбора полученного ответа на авторизацию
     * @param uri - полученный ответ на шаг авторизации по ссылке авторизации
     * @return - результат авторизации
     */
    override fun handleCallback(uri: Uri): SIDResultModel {
        val result = SIDResultModel()

        val state: String? = uri.getQueryParameter(QUERY_STATE)
        val nonce: String? = authRamStorage.nonce
        // Captured now because clear() runs before this method returns.
        val authModel = authRamStorage.authModel

        result.isSuccess = uri.hasAuthCode() && authRamStorage.state == state

        if (result.isSuccess == true) {
            result.state = state
            result.nonce = nonce
            result.authCode = uri.getQueryParameter(QUERY_CODE)

            sessionHolder.value.refreshAppTokenCallInfo()
            authAnalytic.sendAuthSuccess()
            uri.getQueryParameter(QUERY_APP_TOKEN)?.let {
                sessionHolder.value.storeAppToken(it, authModel)
            }
            sessionHolder.value.sendAuthLogEvent()

            val currentTime = Calendar.getInstance().getTimeInMillis()
            authRamStorage.saveAuthTime(currentTime)
        } else {
            // An "error" parameter wins. Without it, a matching state gives "internal_error",
            // because the code was missing. A differing state gives "invalid_state".
            result.errorDescription = if (uri.getQueryParameter(QUERY_ERROR) != null) {
                uri.getQueryParameter(QUERY_ERROR)
            } else {
                if (authRamStorage.state == uri.getQueryParameter(QUERY_STATE)) {
                    ERROR_INTERNAL_SDK
                } else {
                    ERROR_INVALID_STATE
                }
            }

            result.errorCode = uri.getQueryParameter(QUERY_ERROR_CODE)
            // The error code and description form one string: code "401" with "invalid_state"
            // gives "401_invalid_state", and a missing code leaves just the description.
            authAnalytic.sendAuthResult(result.errorCode?.let { "${it}_" }.orEmpty() + result.errorDescription)
        }
        // Runs after both branches, so stored state and nonce serve a single callback.
        authRamStorage.clear()

        return result
    }

    private fun Uri.hasAuthCode(): Boolean {
        return this.getQueryParameter(QUERY_CODE) != null
    }

    private companion object {
        const val QUERY_STATE = "state"
        const val QUERY_CODE = "code"
        const val QUERY_ERROR = "error"
        const val QUERY_ERROR_CODE = "error_code"
        const val QUERY_APP_TOKEN = "app_token"

        const val ERROR_INVALID_STATE = "invalid_state"
        const val ERROR_INTERNAL_SDK = "internal_error"
    }
}
