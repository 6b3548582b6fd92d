package org.koin.generated.DefaultKy

import sid.sdk.auth.utils.events.AuthEvents
import sid.sdk.global.models.TypeAuthModel

/**
 * The login kept in memory while it runs: its state and nonce, how it was made, the session's
 * log id and the time of the last login; login events go out through [publish].
 */
interface AuthRamStorage {
    val sessionId: String
    val logUid: String
    var state: String
    var nonce: String
    var authModel: TypeAuthModel?
    val lastAuthTime: Long

    fun saveStateAndNonce(state: String, nonce: String)
    fun saveAuthTime(time: Long)
    fun clear()
    fun publish(event: AuthEvents)
    fun reject(event: AuthEvents) = publish(event)
}

/** A short random id of a session or event. */
object IdGenerator {
    fun newId(): String = java.util.UUID.randomUUID().toString()
}
