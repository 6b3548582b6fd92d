package org.koin.generated.DefaultKy

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The app token's state in memory: each status of its check or update goes out on [events], and
 * the partner's SSO link with its bar colour waits in [linkState] for the web screen.
 */
interface AuthTokenStore {
    val events: Flow<TokenStatus>
    val linkState: StateFlow<Pair<String, Int?>?>

    fun write(status: TokenStatus)

    fun writeState(status: TokenStatus) = write(status)

    /** Keeps the partner's [link] (and its bar [color]) for the web screen; a null link clears it. */
    fun save(link: String?, color: Int?)
}

/** The one [AuthTokenStore]: statuses are buffered so a write never waits for the subscriber. */
class RamStateWriter(internal val coroutineScopes: CoroutineScopes) : AuthTokenStore {
    internal val mutableEvents = MutableSharedFlow<TokenStatus>(extraBufferCapacity = EVENTS_BUFFER)
    override val events: Flow<TokenStatus> = mutableEvents.asSharedFlow()
    override val linkState = MutableStateFlow<Pair<String, Int?>?>(null)

    override fun write(status: TokenStatus) {
        logInfo("ATRamStorage", "status - $status")
        mutableEvents.tryEmit(status)
    }

    override fun save(link: String?, color: Int?) {
        linkState.value = link?.let { it to color }
    }

    /** The status written when a logout finds the config not yet loaded: the token is left to the next start. */
    companion object LoggedOut : SessionState {
        private const val EVENTS_BUFFER = 64

        override fun toString() = "LoggedOut"
    }
}

typealias AuthTokenStoreImpl = RamStateWriter
