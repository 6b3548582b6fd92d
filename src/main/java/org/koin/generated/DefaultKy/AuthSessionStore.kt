/*
 * In-memory auth session state: a session id fixed at construction, a state and nonce pair, the
 * auth type, the last auth time, and a shared flow of AuthEvents. publish launches the emit on the
 * IO scope, so callers never suspend. The flow has no replay, so an event published while nothing
 * collects events is lost. authModel and authType read and write the same value.
 */
package org.koin.generated.DefaultKy

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import sid.sdk.auth.utils.events.AuthEvents
import sid.sdk.global.models.TypeAuthModel

class AuthSessionStore(
    private val coroutineScopes: CoroutineScopes,
) : AuthRamStorage {
    private val mutableEvents: MutableSharedFlow<AuthEvents> = MutableSharedFlow()
    val events: SharedFlow<AuthEvents> = mutableEvents.asSharedFlow()
    /**
     * Generated once per store instance; logUid returns this same id.
     */
    override val sessionId: String = IdGenerator.newId()
    var authType: TypeAuthModel? = null
        private set
    private var timeoutMillis: Long = 0L
    override var state: String = ""
    override var nonce: String = ""
    override val logUid: String get() = sessionId
    override var authModel: TypeAuthModel?
        get() = authType
        set(value) {
            authType = value
        }
    override var lastAuthTime: Long = 0L
        private set
    override fun publish(event: AuthEvents) {
        // Each publish starts its own coroutine.
        coroutineScopes.ioScope.launch {
            mutableEvents.emit(event)
        }
    }

    fun setCredentials(state: String, nonce: String) {
        this.state = state
        this.nonce = nonce
    }

    fun clearCredentials() {
        state = ""
        nonce = ""
    }

    override fun saveStateAndNonce(state: String, nonce: String) = setCredentials(state, nonce)

    override fun saveAuthTime(time: Long) {
        lastAuthTime = time
    }

    /**
     * Resets only state and nonce; authType and lastAuthTime keep their values.
     */
    override fun clear() = clearCredentials()

    fun updateAuthType(authType: TypeAuthModel) {
        this.authType = authType
    }

    fun updateTimeout(timeoutMillis: Long) {
        this.timeoutMillis = timeoutMillis
    }
}
