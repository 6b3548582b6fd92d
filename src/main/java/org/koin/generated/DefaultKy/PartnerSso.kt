package org.koin.generated.DefaultKy

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import sid.sdk.global.models.LinkInformation

/** Trades the stored app token for a partner's SSO link through the sign-in service; runs on [coroutineScopes]. */
class AppTokenToTransitUseCase(
    private val storage: AppTokenStorage,
    private val repository: AppTokenRepository,
    private val ramStorage: AuthTokenStore,
    val coroutineScopes: CoroutineScopes,
) {
    /** The partner's SSO link, or null (with ServiceErrorState published) when the service gives none. */
    suspend operator fun invoke(linkInformation: LinkInformation): String? {
        val token = storage.currentToken()?.token ?: return null
        val result = repository.fetchTransitLink(token, linkInformation)
        logInfo("APP_TOKEN", "appTokenToTransit - $result")
        return (result as? AppTokenSuccess)?.source?.redirectUrl ?: run {
            ramStorage.write(ServiceErrorState.INSTANCE)
            null
        }
    }
}

/** Where a partner's link goes: [deeplink] to open (none when null), [message] the reason it isn't the SSO link. */
data class LinkStatusEvent(val message: String, val deeplink: String?)

/**
 * Finds the partner's link to open: with [withoutToken] the partner's own link, else the SSO link
 * the app token is traded for (the partner's own link when the trade fails); hands it to [onLink].
 */
internal class LinkLaunchCoroutine(
    private val useCase: AppTokenToTransitUseCase,
    private val withoutToken: Boolean,
    private val linkInformation: LinkInformation,
    private val onLink: (LinkStatusEvent) -> Unit,
) {
    suspend operator fun invoke() {
        val ssoLink = if (withoutToken) null else useCase(linkInformation)
        onLink(LinkStatusEvent(if (ssoLink == null) "no_sso" else "", ssoLink ?: linkInformation.partnerWebLink))
    }
}

/** Opens a partner's link from [activity]: in the SDK's web screen when the link asks for it ("webview"), else in the browser. */
internal class PartnerLinkOpener(
    private val activity: FragmentActivity,
    private val linkInformation: LinkInformation,
) : (LinkStatusEvent) -> Unit {
    override fun invoke(event: LinkStatusEvent) {
        val link = event.deeplink?.takeIf { it.isNotEmpty() } ?: return
        logInfo("APP_TOKEN", "open partner link - $event")
        val intent = if (linkInformation.openIn.equals(OPEN_IN_WEB_VIEW, ignoreCase = true)) {
            WebAuthIntents.buildWebAuthIntent(activity, Uri.parse(link))
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(link))
        }
        activity.runOnUiThread { runCatching { activity.startActivity(intent) }.onFailure { logError("APP_TOKEN", "$it") } }
    }

    private companion object {
        const val OPEN_IN_WEB_VIEW = "webview"
    }
}
