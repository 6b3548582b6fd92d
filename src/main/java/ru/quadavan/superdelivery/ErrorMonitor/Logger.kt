/*
 * Writes each error-monitoring call to Android logcat under one tag, at debug level for
 * identifiers, messages and breadcrumbs, and at error level with the stack trace for exceptions.
 */
package ru.quadavan.superdelivery.ErrorMonitor

import android.util.Log

object Logger : ErrorMonitorClient {

    /**
     * Filtering logcat by this single tag shows every call.
     */
    const val TAG = "Default Logger"

    override fun setUserId(userId: String) {
        Log.d(TAG, "userId is assigned $userId")
    }

    override fun setDeviceId(deviceId: String) {
        Log.d(TAG, "deviceId is assigned $deviceId")
    }

    override fun setBackendUserUuid(backendUserUuid: String) {
        Log.d(TAG, "backendUserUuid is assigned $backendUserUuid")
    }

    override fun setAnonymousId(anonymousId: String) {
        Log.d(TAG, "anonymousId is assigned $anonymousId")
    }

    override fun captureMessage(message: String) {
        Log.d(TAG, "message is captured $message")
    }

    override fun captureException(exception: Throwable) {
        Log.e(TAG, "exception is captured", exception)
    }

    /**
     * Only the exception is written, as in captureException; the bytes, filename and content type
     * are not logged.
     */
    override fun captureExceptionWithAttachment(exception: Throwable, bytes: ByteArray, filename: String, contentType: String) {
        Log.e(TAG, "exception is captured", exception)
    }

    override fun addBreadcrumb(message: String, payload: String) {
        Log.d(TAG, "BREADCRUMB message = $message; payload = $payload")
    }
}
