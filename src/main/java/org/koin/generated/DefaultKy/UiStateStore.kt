/*
 * Keeps UI state in memory as state and shared flows that observers collect. Most setters only
 * launch a coroutine on the default scope that runs the matching emit or store action, so those
 * changes land asynchronously. Partner properties are the exception: updateProperties merges and
 * stores them at once, so getProperties sees the new value before the launched emission runs.
 */
package org.koin.generated.DefaultKy

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import sid.sdk.global.models.LinkInformation
import sid.sdk.ui.models.root.ELKCustomElement
import sid.sdk.ui.models.root.ELKData
import sid.sdk.ui.models.root.UIColorMode

internal class UiStateStore(
    internal val scopes: CoroutineScopes
) : UiRamStorage {

    /**
     * Holds the current merged properties. Only updateProperties writes it, and getProperties
     * reads it.
     */
    @Volatile
    private var properties: PartnerProperty = PartnerProperty()

    internal val propertiesFlow = MutableStateFlow(properties)

    override val publicProperties = propertiesFlow

    internal val propertiesLock = Mutex()

    internal val uiColorModeFlow = MutableStateFlow(UIColorMode.AUTO)

    override val publicUiColorMode = uiColorModeFlow

    internal val elkDataFlow =
        MutableStateFlow<HashMap<String, ELKData>>(hashMapOf())

    override val publicElkData = elkDataFlow

    internal val elkLock = Mutex()

    internal val loadingLock = Mutex()

    internal val loadingFlow =
        MutableStateFlow<HashMap<String, Boolean>>(hashMapOf())

    override val publicLoading = loadingFlow

    internal val uiModeLock = Mutex()

    internal val loadingByLinkFlow =
        MutableStateFlow<HashMap<String, Boolean>>(hashMapOf())

    override val publicLoadingByLink = loadingByLinkFlow

    internal val linksLock = Mutex()

    /** The partner link waiting for the user's sign-in (goToPartnerSSO), null when none. */
    internal val elkRootFlow =
        MutableStateFlow<LinkInformation?>(null)

    internal val eventsFlow =
        MutableSharedFlow<Any>()

    override val publicEvents = eventsFlow

    private val pendingJobs = mutableMapOf<String, Job>()

    internal val expandedLinksFlow = MutableStateFlow<Set<String>>(emptySet())
    internal val expandedLock = Mutex()

    override val publicExpandedLinks = expandedLinksFlow.asStateFlow()

    /**
     * Exposed both as this mutable flow and through publicScrollPosition, a read-only view of it.
     */
    override val scrollPositionFlow = MutableStateFlow(0)
    override val publicScrollPosition: StateFlow<Int> = scrollPositionFlow.asStateFlow()

    override fun updateProperties(properties: PartnerProperty) {
        synchronized(propertiesLock) {
            logInfo(TAG, "raw - $properties")

            // Non-null values and the preferences of the argument are merged into the stored ones,
            // so an update never resets the rest.
            val next = this.properties.merge(properties.partnerProfileUrl, properties.partnerName, properties.preferences)

            this.properties = next

            // The coroutine captures next rather than reading this.properties, so a later update
            // cannot change what this emission sends.
            scopes.defaultScope.launch {
                emitPartnerPropertyAction(next)
            }
        }
    }

    override fun setLinkLoading(link: String, isLoading: Boolean) {
        scopes.defaultScope.launch {
            SetFlagWithLockLambda(this@UiStateStore, link, isLoading)(this)
        }

        // This logs on the caller's thread without waiting for the launched emit.
        logInfo(TAG, "setLoadingELKRoot isLoading - $isLoading by link - $link")
    }

    override fun reloadElkRoot() {
        scopes.defaultScope.launch {
            emitReloadELKRootEvent()
        }
    }

    override fun getProperties(): PartnerProperty {
        return synchronized(propertiesLock) {
            properties
        }
    }

    override fun setUiColorMode(uiColorMode: UIColorMode) {
        scopes.defaultScope.launch {
            emitUiColorModeAction(uiColorMode)
        }

        logInfo(TAG, "setUIMode emit - $uiColorMode")
    }

    /**
     * Returns the launched Job, so a caller can wait for the store or cancel it.
     */
    override fun storeElkData(link: String, data: ELKData) =
        scopes.defaultScope.launch {
            storeElkDataAction(link, data)
        }

    override fun setLinkExpanded(link: String, expanded: Boolean) {
        scopes.defaultScope.launch {
            if (expanded) AddItemToSetLambda(this@UiStateStore, link)(this) else collapseAction(link)
        }
    }

    /** The caller's custom elements by the name they were registered under (SID.ELK.addCustomElement). */
    val customElements = ConcurrentHashMap<String, ELKCustomElement<*>>()

    /** Drops the partner link that waited for the user's sign-in. */
    fun clearElkRoot() {
        scopes.defaultScope.launch { ItemStoreAddLambda(this@UiStateStore)(this) }
    }

    /**
     * Drops the stored data of the widget [link], so it shows loading until it is fetched again; it takes the
     * data's lock at once, before the new data is fetched and stored.
     */
    fun deleteElkData(link: String) =
        scopes.defaultScope.launch(start = CoroutineStart.UNDISPATCHED) { ElkStorageDeleteAction(this@UiStateStore, link).run() }

    /** Marks the screen [link] as failed to load (or not), so that a refresh loads it again. */
    fun setRootUIError(link: String, isError: Boolean) =
        scopes.defaultScope.launch { SetRootUIErrorAction(this@UiStateStore, link, isError)() }

    /** Hands the user id the caller sets to the analytics. */
    override var analyticsSetUserID: (String) -> Unit = {}

    private suspend fun emitPartnerPropertyAction(properties: PartnerProperty) = PartnerPropertyEmitter(this, properties).emit()

    private suspend fun emitReloadELKRootEvent() = RandomEmitter(this).emitRandom()

    private suspend fun emitUiColorModeAction(uiColorMode: UIColorMode) = uiModeLock.withLock { emitColorMode(this, uiColorMode) }

    private suspend fun storeElkDataAction(link: String, data: ELKData) = elkLock.withLock {
        elkDataFlow.emit(HashMap(elkDataFlow.value).apply { put(link, data) })
    }

    private suspend fun collapseAction(link: String) = expandedLock.withLock { expandedLinksFlow.emit(expandedLinksFlow.value - link) }

    private companion object {
        private const val TAG = "UIRamStorageImpl"
    }
}
