package org.koin.generated.DefaultKy

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import sid.sdk.global.models.StandName

class StandStorage(private val coroutineScopes: CoroutineScopes) : GeneralRamStorage {
  private val defaultStandState: MutableStateFlow<PromAction>

  private val standStateFlow: MutableStateFlow<PromAction>

  private var partnerId: String

  private val partnerIdState: MutableStateFlow<String?>

  private val partnerIdFlow: MutableStateFlow<String?>

  private var cachedToken: String

  private val statusState: MutableStateFlow<StandStatus>

  private val statusFlow: MutableStateFlow<StandStatus>

  private val tokenState: MutableStateFlow<String>

  private var currentStand: StandName

  private val standState: MutableStateFlow<StandName>

  private val standFlow: StateFlow<StandName>

  init {
    // defaultStandState and standStateFlow share one flow; partnerIdState/partnerIdFlow and
    // statusState/statusFlow are likewise aliases.
    val promState = MutableStateFlow<PromAction>(value = PromAction.DEFAULT)
    this.defaultStandState = promState
    this.standStateFlow = promState
    this.partnerId = ""
    val partnerIdMutable = MutableStateFlow<String?>(value = null)
    this.partnerIdState = partnerIdMutable
    this.partnerIdFlow = partnerIdMutable
    this.cachedToken = ""
    val statusMutable = MutableStateFlow<StandStatus>(value = StandStatus.DEFAULT)
    this.statusState = statusMutable
    this.statusFlow = statusMutable
    this.tokenState = MutableStateFlow<String>(value = "")
    // The stand starts as PROM, and standState is seeded with it.
    this.currentStand = StandName.PROM
    val standMutable = MutableStateFlow<StandName>(value = currentStand)
    this.standState = standMutable
    // Callers get a read-only view; only setCurrentStand writes to standState.
    this.standFlow = standMutable.asStateFlow()
  }

  private var partnerIdJob: Job? = null

  private var standJob: Job? = null

  private var loaded: Boolean = false

  public override fun setOidcStand(otherStand: ConsentValue): Unit {
    coroutineScopes.defaultScope.launch {
    }
    log("GRamStorage", "OIDCStand setted - $otherStand")
  }

  public fun getPartnerIdFlow(): MutableStateFlow<String?> = partnerIdFlow

  /**
   * Once an emit has run, the flow value wins. Until then it is null, and the plain field answers,
   * which is "" before any setPartnerId.
   */
  public fun getPartnerId(): String = partnerIdFlow.value ?: partnerId

  public fun getStandFlow(): StateFlow<StandName> = standFlow

  public fun getTokenFlow(): StateFlow<String> = tokenState.asStateFlow()

  /**
   * The field changes at once, but the emit runs later on defaultScope. The stored job is
   * overwritten each call and earlier ones are not cancelled.
   */
  public fun setPartnerId(partnerID: String): Unit {
    partnerId = partnerID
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
    // As with setPartnerId, currentStand updates synchronously while standFlow collectors see the
    // new stand only after the launched emit.
    currentStand = stand
    standJob = coroutineScopes.defaultScope.launch {
      standState.emit(stand)
    }
    log("GRamStorage", "Current stand setted - $stand")
  }
}
