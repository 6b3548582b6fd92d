package org.koin.generated.DefaultKy

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge
import sid.sdk.app_token.utils.events.AppTokenEvents
import sid.sdk.elk.utils.events.ELKEvents
import sid.sdk.global.utils.events.SIDEvents

/**
 * The SDK's event sender: running on [coroutineScopes], it forwards the login's events, the widget
 * screens' events and the app token's state changes to [events], which SID.Events' subscribers collect.
 */
internal class SubscribeToAuthEventsUseCase(
    val coroutineScopes: CoroutineScopes,
    private val authRamStorage: AuthRamStorage,
    private val elkEventSink: ElkEventSink,
    private val appTokenEvents: AuthTokenStore,
) {
    private val mutableEvents = MutableSharedFlow<SIDEvents>(extraBufferCapacity = EVENTS_BUFFER)

    val events: SharedFlow<SIDEvents> = mutableEvents.asSharedFlow()

    suspend operator fun invoke() {
        merge(
            (authRamStorage as AuthSessionStore).events,
            (elkEventSink as ElkEventDispatcher).events.filterIsInstance<ELKEvents>(),
            appTokenEvents.events.filterIsInstance<AppTokenEvents>(),
        ).collect { mutableEvents.emit(it) }
    }

    private companion object {
        const val EVENTS_BUFFER = 64
    }
}
