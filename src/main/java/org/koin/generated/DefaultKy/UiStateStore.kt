/*
 * Keeps UI state in memory as state and shared flows that observers collect. Most setters only
 * launch a coroutine on coroutineScopes.pair that runs the matching emit or store action, so those
 * changes land asynchronously. Partner properties are the exception: updateProperties merges and
 * stores them at once, so getProperties sees the new value before the launched emission runs.
 */
package org.koin.generated.DefaultKy

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import sid.sdk.ui.models.root.ELKData
import sid.sdk.ui.models.root.UIColorMode

internal class UiStateStore(
    private val coroutineScopes: CoroutineScopes
) : UiRamStorage {

    /**
     * Holds the current merged properties. Only updateProperties writes it, and getProperties
     * reads it.
     */
    @Volatile
    private var properties: PartnerProperty = PartnerProperty()

    private val propertiesFlow = MutableStateFlow(properties)

    override val publicProperties = propertiesFlow

    private val propertiesLock = Mutex()

    private val uiColorModeFlow = MutableStateFlow(UIColorMode.AUTO)

    override val publicUiColorMode = uiColorModeFlow

    private val elkDataFlow =
        MutableStateFlow<HashMap<String, ELKData>>(hashMapOf())

    override val publicElkData = elkDataFlow

    private val elkLock = Mutex()

    private val loadingLock = Mutex()

    private val loadingFlow =
        MutableStateFlow<HashMap<String, Boolean>>(hashMapOf())

    override val publicLoading = loadingFlow

    private val uiModeLock = Mutex()

    private val loadingByLinkFlow =
        MutableStateFlow<HashMap<String, Boolean>>(hashMapOf())

    override val publicLoadingByLink = loadingByLinkFlow

    private val linksLock = Mutex()

    private val elkRootFlow =
        MutableStateFlow<ELKData?>(null)

    private val eventsFlow =
        MutableSharedFlow<Any>()

    override val publicEvents = eventsFlow

    private val pendingJobs = mutableMapOf<String, Job>()

    private val expandedLinksFlow = MutableStateFlow<Set<String>>(emptySet())
    private val expandedLock = Mutex()

    override val publicExpandedLinks = expandedLinksFlow.asStateFlow()

    /**
     * Exposed both as this mutable flow and through publicScrollPosition, a read-only view of it.
     */
    override val scrollPositionFlow = MutableStateFlow(0)
    override val publicScrollPosition: StateFlow<Int> = scrollPositionFlow.asStateFlow()

    override fun updateProperties(properties: PartnerProperty) {
        synchronized(propertiesLock) {
            logInfo(TAG, "raw - $properties")

            // Only isDarkTheme, partnerLabel and iconSet come from the argument. Every other field
            // keeps its stored value, so an update never resets the rest.
            val next = this.properties.copy(
                isDarkTheme = properties.isDarkTheme,
                partnerLabel = properties.partnerLabel,
                iconSet = properties.iconSet
            )

            this.properties = next

            // The coroutine captures next rather than reading this.properties, so a later update
            // cannot change what this emission sends.
            coroutineScopes.pair.launch {
                emitPartnerPropertyAction(next)
            }
        }
    }

    override fun setLinkLoading(link: String, isLoading: Boolean) {
        coroutineScopes.pair.launch {
            emitLinkLoadingAction(link, isLoading)
        }

        // This logs on the caller's thread without waiting for the launched emit.
        logInfo(TAG, "setLoadingELKRoot isLoading - $isLoading by link - $link")
    }

    override fun reloadElkRoot() {
        coroutineScopes.pair.launch {
            emitReloadELKRootEvent()
        }
    }

    override fun getProperties(): PartnerProperty {
        return synchronized(propertiesLock) {
            properties
        }
    }

    override fun setUiColorMode(uiColorMode: UIColorMode) {
        coroutineScopes.pair.launch {
            emitUiColorModeAction(uiColorMode)
        }

        logInfo(TAG, "setUIMode emit - $uiColorMode")
    }

    /**
     * Returns the launched Job, so a caller can wait for the store or cancel it.
     */
    override fun storeElkData(link: String, data: ELKData) =
        coroutineScopes.pair.launch {
            storeElkDataAction(link, data)
        }

    override fun setLinkExpanded(link: String, expanded: Boolean) {
        coroutineScopes.pair.launch {
            setExpandedAction(link, expanded)
        }
    }

    private companion object {
        private const val TAG = "UIRamStorageImpl"
    }
}
