/*
 * Resolves visibility for the ActionHandler's current data and hands it to applyWidgetVisibility.
 * Data, visibility and enabled state are looked up by widget key. Children flagged in
 * visibilityMap without an enabledMap flag, or listed in hiddenWidgetKeys, are dropped, and the
 * transformed result drives child and parent visibility.
 */
package org.koin.generated.DefaultKy

import sid.sdk.ui.models.root.ELKData

suspend fun ActionHandler.WidgetVisibilityCoroutine(
  visibilityMap: HashMap<String, Boolean>,
  enabledMap: HashMap<String, Boolean>,
  widgetMap: HashMap<String, ELKData>,
  hiddenWidgetKeys: Set<String>,
  partnerConfig: PartnerProperty?,
) {
  val currentRootData = elkStateFlow.value.elkData
  val key = ActionHandler.widgetKey(elkDataState.value)
  // Without a widget key, the data's toString is the lookup key; a missing enabled entry means
  // enabled.
  val isEnabled = enabledMap[key ?: elkDataState.value.toString()] ?: true
  val visibility = visibilityMap[key ?: elkDataState.value.toString()]
  val elkData = (widgetMap[key ?: elkDataState.value.toString()] ?: elkDataState.value)!!
  // Non-fill widgets marked in visibilityMap are dropped unless enabledMap marks them too
  var filteredData = if (!elkData.widgets.isNullOrEmpty()) {
    val widgets = elkData.widgets?.filter { widget ->
      widget.isFill ||
        !((visibilityMap[ActionHandler.widgetKey(widget)] == true || visibilityMap[widget.toString()] == true) &&
          enabledMap[ActionHandler.widgetKey(widget)] != true &&
          enabledMap[widget.toString()] != true)
    }
    // Keeps the same instance when filtering removed nothing.
    if (elkData.widgets != widgets) elkData.replaceWidgets(widgets) else elkData
  } else {
    elkData
  }
  if (hiddenWidgetKeys.isNotEmpty() && !filteredData.widgets.isNullOrEmpty()) {
    // Matched against each widget's toString, not its widget key.
    filteredData = filteredData.replaceWidgets(filteredData.widgets?.filter { !hiddenWidgetKeys.contains(it.toString()) })
  }
  val targetData = ActionHandler.transformElkData(filteredData)
  val hasVisibleWidgets = elkData is ContainerData &&
    !targetData.widgets.isNullOrEmpty() &&
    checkWidgetsVisibility(targetData, visibilityMap, enabledMap)
  // For a container root, the parent is hidden only when there is a visibility entry, the data is
  // disabled and shouldHideParent agrees; otherwise the raw entry, possibly null, passes through.
  val parentVisibility = if (currentRootData is ContainerData) {
    visibility != null && !isEnabled && shouldHideParent(targetData, visibilityMap, enabledMap)
  } else {
    visibility
  }
  if (ActionHandler.widgetKey(elkData) == null && !elkData.isFill) {
    (elkRootsCoordinator.handleNotValidDataUseCase.uiStorage as UiStorageImpl).setLinkExpanded(elkData.toString(), true)
  }
  applyWidgetVisibility(isEnabled, parentVisibility, hasVisibleWidgets, partnerConfig, targetData)
}
