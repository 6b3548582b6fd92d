/*
 * Waits a fixed delay, then emits an offer's string form as an external link and reports a click
 * on that offer.
 */
package org.koin.generated.DefaultKy

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedLinkSender(
    private val delayMillis: Long,
    private val linkManager: ElkSessionController,
    private val linkData: ELKOfferMedium
) {
    suspend fun send() {
        runCatching {
            delay(this@DelayedLinkSender.delayMillis)
            val uiStorage = this@DelayedLinkSender
                .linkManager.uiStorage as UiStateStore
            val uri = this@DelayedLinkSender.linkData.toString()
            (uiStorage.scopes as CoroutineScopeHolder).defaultScope.launch {
                uiStorage._externalLinkFlow.emit(uri)
            }

            (this@DelayedLinkSender.linkManager.elkRepository as ElkNetworkClient).submitOffersFeedback(
                offerId=this@DelayedLinkSender.linkData.commId?: return ,
                clickType=this@DelayedLinkSender.linkData.displayMode.value
            )
        }.getOrThrow()
    }

}
