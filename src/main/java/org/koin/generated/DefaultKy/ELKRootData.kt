package org.koin.generated.DefaultKy

import sid.sdk.ui.models.root.ELKData

/**
 * A widget screen: the root screen ([ROOT_SCREEN]) or a named container, with the widgets its
 * json gave and the user it was loaded for.
 */
data class ELKRootData(
    val screenName: String? = null,
    val screenType: ScreenType = ScreenType.MAIN_SCREEN,
    val containerVersion: String? = null,
    val property: ItemProperty? = null,
    override val widgetName: String? = null,
    override val widgets: List<ELKData>? = null,
    val target: String? = null,
) : ELKData {
    override val type: String get() = "Root"
    override val load: String? get() = screenName
    override val loadLite: String? get() = null
    override val elementName: String? get() = screenName
    override val isLiteELK: Boolean get() = false
    override val isFill: Boolean get() = !widgets.isNullOrEmpty()

    override fun replaceWidgets(list: List<ELKData>?): ELKData = copy(widgets = list)

    /** The part of the screen's storage key after its link: its type and container version. */
    fun screenKey(): String = screenType.name + (containerVersion ?: "")

    /** Where the screens' state keeps this screen: its link, then [screenKey]. */
    fun storeKey(): String = load + screenKey()
}

/** Which kind of screen a widget screen is. */
enum class ScreenType {
    MAIN_SCREEN,
    CONTAINER,
}

/** The name the root screen goes by among the screens. */
const val ROOT_SCREEN = "!ITS_ELK_ROOT_SCREEN!"

/** The root screen for no container name, else a container. */
fun screenTypeOf(containerName: String?): ScreenType =
    if (containerName == null || containerName == ROOT_SCREEN) ScreenType.MAIN_SCREEN else ScreenType.CONTAINER
