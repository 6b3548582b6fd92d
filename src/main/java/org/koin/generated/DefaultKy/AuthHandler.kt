package org.koin.generated.DefaultKy

import android.net.Uri
import sid.sdk.auth.model.SIDResultModel

/** What a login redirect is checked against. */
interface AuthHandler

/** The [AuthHandler] of the login in progress, kept in [session]. */
class DefaultAuthHandler(val session: AuthSession) : AuthHandler

/** The redirect check's handler as the SDK's container knows it. */
typealias ResolvedService = AuthHandler

/** Builds the redirect check's handler on the login kept in memory. */
internal class ResolvedServiceProvider(private val container: DiScope) : () -> ResolvedService {
    override fun invoke(): ResolvedService = DefaultAuthHandler(container.get())
}

/** The login in progress as a redirect check sees it. */
typealias AuthSession = AuthRamStorage

/** The state the login in progress expects back in its redirect. */
val AuthSession.expectedState: String get() = state

/** Turns a login redirect into the login's result. */
internal interface AuthResponseParser {
    fun handleCallback(uri: Uri): SIDResultModel
}
