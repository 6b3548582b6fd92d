package org.koin.generated.DefaultKy

import android.content.Context
import kotlinx.coroutines.launch
import sid.sdk.ui.models.root.ELKData
import sid.sdk.ui.models.root.UIColorMode

/**
 * The facade behind SID.AppToken and SID.ELK: the app token's use cases, the widget screens' state
 * and use cases, and the loading of screens and widgets that the screens and a refresh ask for.
 */
internal class ElkRootsCoordinator(
    val standStorage: StandStorage,
    val uiStore: UiStateStore,
    val checkAppTokenForValidUseCase: CheckAppTokenForValidUseCase,
    val goToPartnerSSOUseCase: GoToPartnerSSOUseCase,
    val updateAppTokenUseCase: UpdateAppTokenUseCase,
    private val screenLoader: DependencyBundle,
    private val widgetLoader: ElkDataProcessor,
    private val sessionController: ElkSessionController,
    context: Context,
) {
    /** SID.ELK.setUIMode: the screens take the colours of [UIColorMode]. */
    val elkPartnerThemeUseCase: (UIColorMode) -> Unit = uiStore::setUiColorMode

    /** SID.ELK.updateWidgets: the screens and their widgets are loaded again. */
    val refreshElkUseCase: () -> Unit = { sessionController.reload(ElkDataHandler(this)) }

    val getPictureFromCacheUseCase = GetPictureFromCacheUseCase(context, standStorage.coroutineScopes)

    val setCustomFontsUseCase = SetCustomFontsUseCase(standStorage)

    val clearAnyInfoWhenReloadUseCase = ClearAnyInfoWhenReloadUseCase(uiStore)

    /**
     * Loads what [data] needs: a screen's json ([ELKRootData], a bottom sheet's; [target] the user it is for), or the
     * content of a widget from its link [isLoadData]. Data with no link needs nothing.
     */
    fun handleElkData(data: ELKData, isLoadData: String?, target: String?) {
        when {
            data is ELKRootData -> loadScreen(data, target)
            data is BottomSheetState -> loadScreen(data.root(), target, data.actionType)
            !isLoadData.isNullOrEmpty() -> widgetLoader.loadWidget(data, isLoadData)
        }
    }

    /** Loads the screen's json ([sourceType] NATIVE: from its url), keeps the screen, then loads its widgets (none when it failed). */
    private fun loadScreen(root: ELKRootData, target: String?, sourceType: ActionKind = ActionKind.ELK) {
        val key = root.storeKey()
        logInfo(TAG, "load screen $key for $target")
        standStorage.coroutineScopes.ioScope.launch {
            ElkNavigationLambda(
                screenName = root.screenName ?: ROOT_SCREEN,
                subScreenName = root.containerVersion,
                sourceType = sourceType,
                afterJob = {
                    uiStore.setLinkLoading(key, false)
                    if (uiStore.publicLoadingByLink.value[key] != true) {
                        uiStore.publicElkData.value[key]?.widgets?.forEach { handleElkData(it, it.load, null) }
                    }
                },
                beforeJob = { uiStore.setLinkLoading(key, true) },
                delay = 0,
                onCLRequest = screenLoader,
            )
        }
    }

    private companion object {
        const val TAG = "ElkRootsCoordinator"
    }
}

/** Builds the coordinator from the container's dependencies. */
internal class ElkRootsProvider(private val container: DiScope) : () -> ElkRootsCoordinator {
    override fun invoke(): ElkRootsCoordinator = ElkRootsCoordinator(
        standStorage = container.get<GeneralRamStorage>() as StandStorage,
        uiStore = container.get<UiRamStorage>() as UiStateStore,
        checkAppTokenForValidUseCase = container.get(),
        goToPartnerSSOUseCase = container.get(),
        updateAppTokenUseCase = container.get(),
        screenLoader = container.get(),
        widgetLoader = container.get(),
        sessionController = container.get(),
        context = container.get(),
    )
}

/** NativeDialogLauncher's coordinator: the one the SDK's container holds. */
internal object ElkCoordinatorProvider : () -> ElkRootsCoordinator {
    override fun invoke(): ElkRootsCoordinator = DiContainer.get()
}
