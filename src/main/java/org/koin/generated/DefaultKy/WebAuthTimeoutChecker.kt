/*
 * After 500 ms, rejects web auth unless lastAuthTime is within 5000 ms of startTime in either
 * direction. For example, a 6000 ms gap rejects.
 */
package org.koin.generated.DefaultKy

import kotlin.math.abs
import kotlinx.coroutines.delay
import sid.sdk.auth.utils.events.AuthEvents

class WebAuthTimeoutChecker(private val startTime: Long) {
    suspend operator fun invoke() {
        delay(500)
        val lastAuthTime = ActiveTaskHandle.authStoreLazy.value.lastAuthTime
        if (abs(startTime - lastAuthTime) > 5000) {
            ActiveTaskHandle.authStoreLazy.value.reject(AuthEvents.WebAuthReject)
        }
    }
}
