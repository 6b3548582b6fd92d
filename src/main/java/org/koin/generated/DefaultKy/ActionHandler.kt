package org.koin.generated.DefaultKy

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import sid.sdk.elk.utils.events.ELKEvents
import sid.sdk.global.models.LinkInformation
import sid.sdk.ui.models.root.ELKData

/** What a widget screen, bottom sheet or widget hands its view model ([ActionHandler.dispatch]). */
interface UiEvent

/** The data the view model follows in the screens' state, and has loaded when it isn't yet. */
data class AuthSessionCallback(val elkData: ELKData) : UiEvent

/** A screen's content (or its error state) has stayed shown. */
data class ActionCommand(val elkData: ELKData) : UiEvent

/**
 * The view model of a widget screen, bottom sheet or widget: follows its data in the screens'
 * state ([stateFlow]) and has it loaded, hands its clicks to the SDK's handling (a native dialog
 * for an Android action, else the partner's link through the partner's SSO); clicks and shown
 * elements are reported to the event sink, clicks and shown screens to the analytics.
 */
internal class ActionHandler(
    private val uiStore: UiRamStorage,
    private val coordinator: ElkRootsCoordinator,
    private val tracker: SidUiTracker,
    private val eventSink: ElkEventSink,
    private val scopes: CoroutineScopes,
) : ViewModel() {
    private val state = MutableStateFlow(ELKState.DEFAULT)

    /** The followed data as the screens' state has it: its content, loading and error marks, the partner's properties. */
    val stateFlow: StateFlow<ELKState> = state.asStateFlow()

    private var following: Job? = null

    fun dispatch(event: UiEvent) {
        logInfo(TAG, "dispatch $event")
        when (event) {
            is AuthSessionCallback -> follow(event.elkData)
            is ReloadData -> {
                coordinator.clearAnyInfoWhenReloadUseCase.execute(event.elkData)
                load(event.elkData)
            }
            is AnyClick -> click(event.elkData, event.click, event.activity)
            is DataShow -> {
                event.elkData.elementName?.let(eventSink::emitElementEvent)
                tracker.handleShow(event.elkData)
            }
            is ActionCommand -> tracker.trackScreenShow()
        }
    }

    private fun follow(data: ELKData) {
        val key = storeKey(data)
        following?.cancel()
        following = scopes.defaultScope.launch {
            combine(
                uiStore.publicElkData,
                uiStore.publicLoading,
                uiStore.publicLoadingByLink,
                uiStore.publicExpandedLinks,
                uiStore.publicProperties,
            ) { stored, loading, failed, empty, property ->
                val content = key?.let { stored[it] }
                val isError = key != null && (failed[key] == true || key in empty)
                val shown = if (data is BottomSheetState) data.replaceWidgets(content?.widgets) else content ?: data
                ELKState(
                    isLoading = key != null && (loading[key] == true || content == null && !isError),
                    isError = isError,
                    isAnyChildWasLoaded = shown.widgets.orEmpty().any { stored[it.load]?.isFill == true },
                    property = property,
                    elkData = shown,
                )
            }.collect { state.value = it }
        }
        // A widget that failed or came empty is loaded again by a refresh (SID.ELK.updateWidgets), not by each view of it.
        if (key != null && uiStore.publicElkData.value[key] == null && key !in uiStore.publicExpandedLinks.value &&
            uiStore.publicLoading.value[key] != true && uiStore.publicLoadingByLink.value[key] != true
        ) load(data)
    }

    private fun load(data: ELKData) = coordinator.handleElkData(data, data.load, (data as? ELKRootData)?.target)

    private fun click(data: ELKData, click: ClickAction2?, activity: FragmentActivity) {
        eventSink.emitEvent(ELKEvents.OpenWidgetELK(data.elementName ?: data.type, data.type))
        val url = click.resolveClickUrl()
        tracker.handleClick(data, url, null)
        when {
            url == EMPTY_CLICK -> logInfo(TAG, "no link to open for ${data.type}")
            click?.androidAction != null -> NativeDialogLauncher.showNativeDialog(activity, data, url)
            else -> coordinator.goToPartnerSSOUseCase(activity, LinkInformation(partnerWebLink = url))
        }
    }

    override fun onCleared() {
        following?.cancel()
    }

    companion object {
        private const val TAG = "ActionHandler"
        private const val EMPTY_CLICK = "Empty Click"

        /** Where the screens' state keeps [data]'s content: a screen's link and kind, else the widget's link. */
        fun storeKey(data: ELKData): String? = when (data) {
            is ELKRootData -> data.storeKey()
            is BottomSheetState -> data.root().storeKey()
            else -> data.load
        }
    }
}

/** A widget's click (its [ELKData] and [ClickAction2]) handed to the screen's view model with the screen's activity. */
internal class ElementClickAction(
    private val viewModel: ActionHandler,
    private val activity: () -> FragmentActivity,
) : (Any?, Any?) -> Unit {
    override fun invoke(data: Any?, click: Any?) {
        if (data is ELKData) viewModel.dispatch(AnyClick(data, click as? ClickAction2, activity()))
    }
}

/** The error state's button: the screen [data] is loaded again. */
internal class ErrorRetryAction(private val viewModel: ActionHandler, private val data: ELKData) : () -> Unit {
    override fun invoke() = viewModel.dispatch(ReloadData(data))
}
