/*
 * Declares the calls shared by every error-monitoring backend: setting identity values, capturing
 * messages and exceptions, and adding breadcrumbs, so ErrorMonitor can drive them interchangeably.
 */
package ru.quadavan.superdelivery.ErrorMonitor

interface ErrorMonitorClient {

    fun setUserId(userId: String)
    fun setDeviceId(deviceId: String)
    fun setBackendUserUuid(backendUserUuid: String)
    fun setAnonymousId(anonymousId: String)
    fun captureMessage(message: String)
    fun captureException(exception: Throwable)
    fun captureExceptionWithAttachment(exception: Throwable, bytes: ByteArray, filename: String, contentType: String)
    fun addBreadcrumb(message: String, payload: String)
}
