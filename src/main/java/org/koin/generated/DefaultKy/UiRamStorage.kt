package org.koin.generated.DefaultKy

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import sid.sdk.ui.models.root.ELKData
import sid.sdk.ui.models.root.UIColorMode

/**
 * The state of the SDK's widget screens kept in memory: the partner's properties, the colour mode,
 * the widgets' data, loading and expanded links, and the screens' events.
 */
interface UiRamStorage {
    val publicProperties: MutableStateFlow<PartnerProperty>
    val publicUiColorMode: MutableStateFlow<UIColorMode>
    val publicElkData: MutableStateFlow<HashMap<String, ELKData>>
    val publicLoading: MutableStateFlow<HashMap<String, Boolean>>
    val publicLoadingByLink: MutableStateFlow<HashMap<String, Boolean>>
    val publicEvents: MutableSharedFlow<Any>
    val publicExpandedLinks: StateFlow<Set<String>>
    val scrollPositionFlow: MutableStateFlow<Int>
    val publicScrollPosition: StateFlow<Int>
    var analyticsSetUserID: (String) -> Unit

    fun updateProperties(properties: PartnerProperty)
    fun setLinkLoading(link: String, isLoading: Boolean)
    fun reloadElkRoot()
    fun getProperties(): PartnerProperty
    fun setUiColorMode(uiColorMode: UIColorMode)
    fun storeElkData(link: String, data: ELKData): Job
    fun setLinkExpanded(link: String, expanded: Boolean)
}
