package sid.sdk.auth.utils.events

import sid.sdk.auth.model.SIDResultModel
import sid.sdk.global.utils.events.SIDEvents

/** The login's events for the subscriber. */
sealed class AuthEvents : SIDEvents {
    /** A login made again from the SDK's web screen ended with [result]; [onUrl] continues to the partner's link. */
    data class ReLoginStatus(val result: SIDResultModel, val onUrl: (String?) -> Unit) : AuthEvents()

    /** The web login was left without a result. */
    data object WebAuthReject : AuthEvents()

    /** The web login's page [url] can't be opened; [isEmpty] when there was no url at all. */
    data class WebViewError(val url: String?, val isEmpty: Boolean = false) : AuthEvents()
}
