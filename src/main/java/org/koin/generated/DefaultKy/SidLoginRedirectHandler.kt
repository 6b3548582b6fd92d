/*
 * Handles a login redirect URI in one of two ways, chosen by a config toggle. With the toggle off,
 * the URI goes to processLoginUri and the result is always true. With it on, the URI's state and
 * nonce are stored for the OIDC app flow, the saved app token is deleted, and an analytics event
 * is sent. The URI, rewritten outside production, then goes to startOidcLogin, whose Boolean is
 * returned.
 */
package org.koin.generated.DefaultKy

import android.content.Context
import android.net.Uri
import sid.sdk.global.models.StandName
import sid.sdk.global.models.TypeAuthModel

class SidLoginRedirectHandler(
    val sidAuthFeatures: SidAuthFeatures
) {
    fun handleRedirect(context: Context, uri: Uri): Boolean {
        // Throws ClassCastException if the features object is any other implementation.
        val authFeatures = sidAuthFeatures as SidAuthFeaturesImpl
        return if (!authFeatures.configInteractor.config.toggles.sidDOIDC2AppEnabled
        ) {
            authFeatures.processLoginUri(context, uri)
            true
        } else {
            // checkNotNull throws IllegalStateException with this message if the query has no
            // state; nonce is checked the same way.
            val state =
                checkNotNull(uri.getQueryParameter("state")) { "state не задан, формируйте URI через метод SID.Login.createLoginUri()" }
            val nonce =
                checkNotNull(uri.getQueryParameter("nonce")) { "nonce не задан, формируйте URI через метод SID.Login.createLoginUri()" }
            authFeatures.authRamStorage.apply {
                this.state = state
                this.nonce = nonce
                this.authModel = TypeAuthModel.OIDC_2_APP
            }
            authFeatures.prefsLazy.value.deleteAppToken()
            authFeatures.authAnalytic.sendButtonEvent(TypeAuthModel.OIDC_2_APP)

            var finalUri = uri
            // Outside the production stand the redirect is pointed at the configured auth server
            if (authFeatures.generalRamStorage.stand != StandName.PROM) {
                finalUri =
                    uri.buildUpon().apply {
                        val overrideUri = Uri.parse(authFeatures.configInteractor.config.oidcWebUrl)
                        finalUri = overrideUri.buildUpon().build()
                        scheme(finalUri.scheme)
                        encodedAuthority(finalUri.authority)
                        encodedPath(finalUri.path)
                    }.build()
            }
            val processedUri = finalUri
            authFeatures.startOidcLogin(context, processedUri)
        }
    }
}
