package org.koin.generated.DefaultKy

/**
 * What loads a widget screen's json (ElkNavigationLambda) and keeps the screen in the screens'
 * state, or marks it failed.
 */
internal class DependencyBundle(
    val elkRepository: ElkRepository,
    val coroutineScopes: CoroutineScopes,
    val uiRamStorage: UiRamStorage,
) {
    /** Keeps the loaded screen [originParentCard] (container version [screenName]) and clears its error mark. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun navigate(originParentCard: String, screenName: String?, response: RootELKResponse, sourceType: ActionKind) {
        val root = response.toRootData(originParentCard, originParentCard, screenTypeOf(originParentCard))
            .copy(containerVersion = screenName)
        val key = root.storeKey()
        uiRamStorage.storeElkData(key, root).join()
        SetRootUIErrorAction(uiRamStorage as UiStateStore, key, false)()
    }

    /** Marks the screen [originParentCard] (container version [screenName]) as failed to load. */
    suspend fun handleError(screenName: String?, originParentCard: String) {
        val root = ELKRootData(originParentCard, screenTypeOf(originParentCard), screenName)
        SetRootUIErrorAction(uiRamStorage as UiStateStore, root.storeKey(), true)()
    }
}
