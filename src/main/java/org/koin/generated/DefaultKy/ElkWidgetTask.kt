/*
 * Runs one widget request: the action, a delay, then a form post to the partner profile URL with
 * the current token. A success goes to the owner's processData. An API error becomes a widget
 * error event and an expanded link. run calls onComplete whether or not the request failed, then
 * rethrows any failure.
 */
package org.koin.generated.DefaultKy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import sid.sdk.elk.utils.events.ELKEvents
import sid.sdk.ui.models.root.ELKData

internal class ElkWidgetTask(
    private val onComplete: suspend CoroutineScope.() -> Unit,
    private val action: suspend CoroutineScope.() -> Unit,
    private val delayMillis: Long,
    private val owner: ElkDataProcessor,
    private val widgetId: String,
    private val data: ELKData
) {
    suspend fun run(scope: CoroutineScope) {
        var error: Throwable? = null
        try {
            execute(scope)
        } catch (e: Throwable) {
            error = e
        }
        // onComplete runs before the rethrow so it covers both paths; if onComplete throws, the
        // stored error is lost.
        onComplete(scope)
        error?.let { throw it }
    }

    private suspend fun execute(scope: CoroutineScope) {
        action(scope)
        delay(delayMillis)
        val profileUrl = (owner.uiRamStorage as UiStateStore).getProperties().partnerProfileUrl
        // With no profile URL, no request is made: loading is cleared and the task returns
        // normally.
        if (profileUrl == null) {
            android.util.Log.e("WidgetELK", "Не инициализирован profile url в методе SID.Initializer.initialize()")
            (owner.uiRamStorage as UiStateStore).setLinkLoading(widgetId, false)
            return
        }
        val token = (owner.generalRamStorage as StandStorage).tokenState.value as String?
        val result = (owner.elkRepository as ElkNetworkClient).postForm(profileUrl, widgetId, data.loadLite, token)
        when (result) {
            is ElkSuccessResult -> owner.processData(data, result.data as ElkEventPayload, widgetId)
            is ApiError -> {
                val errorEvent = ELKEvents.WidgetErrorELK(data.type, result.code, result.extra)
                (owner.eventStorage as ElkEventDispatcher).emitEvent(errorEvent)
                (owner.uiRamStorage as UiStateStore).setLinkExpanded(widgetId, true)
            }
        }
    }
}
