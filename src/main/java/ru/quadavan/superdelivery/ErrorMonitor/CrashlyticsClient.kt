/*
 * Forwards identity values, messages, exceptions and breadcrumbs to Firebase Crashlytics through
 * the shared Firebase.crashlytics instance, storing identifiers as custom keys and sending text
 * through the Crashlytics log.
 */
package ru.quadavan.superdelivery.ErrorMonitor

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

object CrashlyticsClient : ErrorMonitorClient {

    /**
     * The user id goes both to the Crashlytics user identifier and to a custom key named userId.
     */
    override fun setUserId(userId: String) {
        Firebase.crashlytics.setUserId(userId)
        Firebase.crashlytics.setCustomKey("userId", userId)
    }

    override fun setDeviceId(deviceId: String) {
        Firebase.crashlytics.setCustomKey("deviceId", deviceId)
    }

    override fun setBackendUserUuid(backendUserUuid: String) {
        Firebase.crashlytics.setCustomKey("backendUserUuid", backendUserUuid)
    }

    override fun setAnonymousId(anonymousId: String) {
        Firebase.crashlytics.setCustomKey("anonymousId", anonymousId)
    }

    override fun captureMessage(message: String) {
        Firebase.crashlytics.log(message)
    }

    override fun captureException(exception: Throwable) {
        Firebase.crashlytics.recordException(exception)
    }

    override fun captureExceptionWithAttachment(exception: Throwable, bytes: ByteArray, filename: String, contentType: String) {
    }

    /**
     * Breadcrumbs become plain log lines, e.g. message "open" with payload "{}" logs "BREADCRUMB
     * message = open; payload = {}".
     */
    override fun addBreadcrumb(message: String, payload: String) {
        Firebase.crashlytics.log("BREADCRUMB message = $message; payload = $payload")
    }
}
