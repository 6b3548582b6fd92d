/*
 * Accepts an authorization redirect only when its "state" query parameter equals the session's
 * expected state and a "code" parameter is present.
 */
package org.koin.generated.DefaultKy

import android.net.Uri

/** Проверяет ответ авторизации. */
class AuthRedirectValidator(
    val sidAuthSuccessChecker: AuthHandler
) {

    fun isAuthSuccess(uri: Uri): Boolean {
        val checker = sidAuthSuccessChecker as DefaultAuthHandler
        val state = uri.getQueryParameter("state")
        val isStateValid = (checker.session as AuthSession).expectedState == state
        val code = uri.getQueryParameter("code")
        return isStateValid && code != null
    }
}
