/*
 * Reacts to a token status for a link. A TokenState or RequireRelogin status starts
 * LinkLaunchCoroutine with true. Any other status first reports the forced deeplink, then restarts
 * the owner's tracked launch with false.
 */
package org.koin.generated.DefaultKy

import kotlinx.coroutines.launch

import sid.sdk.global.models.LinkInformation

class LinkClickHandler(
    val owner: AppTokenSessionManager,
    val linkInformation: LinkInformation,
    val onLink: (LinkStatusEvent) -> Unit,
) : (TokenStatus) -> Unit {
    override fun invoke(tokenStatus: TokenStatus) {
        if (tokenStatus is TokenState || tokenStatus is RequireRelogin) owner.appTokenToTransitUseCase.coroutineScopes.defaultScope.launch {
            LinkLaunchCoroutine(
                owner.appTokenToTransitUseCase, true, linkInformation, onLink
            )()
        }
        else {
            onLink(LinkStatusEvent(message = "", deeplink = linkInformation.force))
            // The earlier tracked launch is cancelled before it is replaced, so owner.job holds
            // only the newest one.
            owner.job?.cancel()
            owner.job = owner.appTokenToTransitUseCase.coroutineScopes.defaultScope.launch {
                LinkLaunchCoroutine(
                    owner.appTokenToTransitUseCase, false, linkInformation, onLink
                )()
            }
        }
    }

}
