package org.koin.generated.DefaultKy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import sid.sdk.elk.utils.types.ELKAvatarStatusType
import sid.sdk.elk.utils.types.ELKEventType
import sid.sdk.elk.utils.types.ELKWidgetType
import sid.sdk.global.models.StandName
import sid.sdk.global.utils.events.SIDEvents

/**
 * The login's side of the SDK for SID's calls: the auth manager with its use cases, the SDK's
 * events for a subscriber, and the login managers of the old login.
 */
internal class AuthInitializer(val authManager: AuthManager) {

    private val uiTracker by inject<SidUiTracker>()

    /** Hands [events] each SDK event while [owner] is at least started. */
    fun subscribeForEvents(owner: LifecycleOwner, events: (SIDEvents) -> Unit) {
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                authManager.subscribeToAuthEventsUseCase.events.collect(events)
            }
        }
    }

    /** Reports a widget event of the caller's to the SDK's analytics. */
    fun sendElkEvent(
        eventType: ELKEventType,
        widgetType: ELKWidgetType,
        widgetName: String?,
        status: String?,
        avatar: ELKAvatarStatusType,
    ) = uiTracker.sendElkEvent(eventType, widgetType, widgetName, status, avatar)

    /** A login manager of the old login for [stand]. */
    fun loginManagerCreator(stand: StandName): SIDLoginManager = SIDLoginManager(stand)

    /** Starts the session of a login that succeeded: its log id kept as the auth uid, the login logged. */
    fun initialize() = authManager.sendAuthLogEvent()
}
