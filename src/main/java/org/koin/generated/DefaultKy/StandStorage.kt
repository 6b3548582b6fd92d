/*
 * Keeps session settings in memory: client token, user id, partner id, current stand and status.
 * Each is held as a plain field or a `MutableStateFlow` that observers can collect. The partner
 * and stand setters write the field at once and emit into the flow from a coroutine on the default
 * scope, so the getters see new values before collectors do. Values for the screens are sent to a
 * `UiRamStorage` fetched from `DiContainer`. `setMainSettings` is what sets `loaded`.
 */
package org.koin.generated.DefaultKy

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import sid.sdk.global.models.SIDPreferences
import sid.sdk.global.models.StandName

class StandStorage(internal val coroutineScopes: CoroutineScopes) : GeneralRamStorage {
  internal val defaultStandState: MutableStateFlow<OidcStand>

  private val standStateFlow: MutableStateFlow<OidcStand>

  private var partnerId: String

  private val partnerIdState: MutableStateFlow<String?>

  private val partnerIdFlow: MutableStateFlow<String?>

  private var cachedToken: String

  private val statusState: MutableStateFlow<StandStatus>

  private val statusFlow: MutableStateFlow<StandStatus>

  internal val tokenState: MutableStateFlow<String>

  private var currentStand: StandName

  private val standState: MutableStateFlow<StandName>

  private val standFlow: StateFlow<StandName>

  init {
    // `defaultStandState` and `standStateFlow` are one flow instance, so a write through either is
    // seen through both.
    val promState = MutableStateFlow<OidcStand>(value = PromAction.INSTANCE)
    this.defaultStandState = promState
    this.standStateFlow = promState
    this.partnerId = ""
    // The partner id state and flow share one instance. It starts at null, so `getPartnerId` falls
    // back to the field until the first emission.
    val partnerIdMutable = MutableStateFlow<String?>(value = null)
    this.partnerIdState = partnerIdMutable
    this.partnerIdFlow = partnerIdMutable
    this.cachedToken = ""
    val statusMutable = MutableStateFlow<StandStatus>(value = StandStatus.DEFAULT)
    this.statusState = statusMutable
    this.statusFlow = statusMutable
    this.tokenState = MutableStateFlow<String>(value = "")
    this.currentStand = StandName.PROM
    // `standFlow` is a read-only view of the same flow, starting at PROM like `currentStand`.
    val standMutable = MutableStateFlow<StandName>(value = currentStand)
    this.standState = standMutable
    this.standFlow = standMutable.asStateFlow()
  }

  /**
   * Each set replaces the stored job reference. Earlier jobs are not cancelled.
   */
  private var partnerIdJob: Job? = null

  private var standJob: Job? = null

  private var loaded: Boolean = false

  /** The channel the app reaches the sign-in service through (set at the SDK's start). */
  var channel: String = ""

  override fun getCachedToken(): String = cachedToken

  override fun getLoaded(): Boolean = loaded

  override fun getStand(): StandName = currentStand

  override fun getCoroutineScopes(): CoroutineScopes = coroutineScopes

  /** The user id is the token of the widget requests: setting it emits on the token flow. */
  override fun getUserID(): String = tokenState.value

  override fun setUserID(userID: String) {
    tokenState.value = userID
  }

  /**
   * Fetched from the container on every call, not cached here.
   */
  override fun getUiRamStorage(): UiRamStorage = DiContainer.get()

  /** The screens' look goes to the partner's properties in the widget screens' state. */
  override fun setUIPreferences(preferences: SIDPreferences) {
    getUiRamStorage().updateProperties(PartnerProperty(null, null, preferences))
    log("GRamStorage", "UIPreferences setted - $preferences")
  }

  /** A null argument keeps what was set before; the partner and profile url go to the screens' state. */
  override fun setMainSettings(clientID: String?, userID: String?, partnerName: String?, partnerProfileUrl: String?, stand: StandName?) {
    clientID?.let { cachedToken = it }
    userID?.let { setUserID(it) }
    partnerName?.let { setPartnerId(it) }
    // Preferences are copied from the current properties, so a look set earlier by
    // `setUIPreferences` survives this update.
    getUiRamStorage().updateProperties(PartnerProperty(partnerProfileUrl, partnerName, getUiRamStorage().getProperties().preferences))
    stand?.let { setCurrentStand(it) }
    // `loaded` becomes true even when every argument is null.
    loaded = true
    log("GRamStorage", "MainSettings setted - $clientID, $partnerName, $stand")
  }

  public override fun setOidcStand(otherStand: ConsentValue): Unit {
    coroutineScopes.defaultScope.launch {
    }
    log("GRamStorage", "OIDCStand setted - $otherStand")
  }

  public override fun getPartnerIdFlow(): MutableStateFlow<String?> = partnerIdFlow

  /**
   * The flow value wins once emitted. Right after `setPartnerId("x")`, before its coroutine runs,
   * the flow still holds null, so the field's "x" is returned.
   */
  public override fun getPartnerId(): String = partnerIdFlow.value ?: partnerId

  public override fun getStandFlow(): StateFlow<StandName> = standFlow

  /**
   * Each call wraps `tokenState` in a new read-only view. All views see the same values.
   */
  public fun getTokenFlow(): StateFlow<String> = tokenState.asStateFlow()

  public fun setPartnerId(partnerID: String): Unit {
    partnerId = partnerID
    // Collectors see the new id only after this coroutine runs, later than the field.
    partnerIdJob = coroutineScopes.defaultScope.launch {
      partnerIdState.emit(partnerID)
    }
    log("GRamStorage", "PartnerID setted - $partnerID")
  }

  public fun setClickStreamStands(stands: UserSession): Unit {
    coroutineScopes.defaultScope.launch {
    }
    log("GRamStorage", "ClickStreamStands setted - $stands")
  }

  public override fun getStatusFlow(): MutableStateFlow<StandStatus> = statusFlow

  public fun setCurrentStand(stand: StandName): Unit {
    currentStand = stand
    // The field is updated first, so `getStand()` returns the new stand before `standFlow` emits
    // it.
    standJob = coroutineScopes.defaultScope.launch {
      standState.emit(stand)
    }
    log("GRamStorage", "Current stand setted - $stand")
  }
}
