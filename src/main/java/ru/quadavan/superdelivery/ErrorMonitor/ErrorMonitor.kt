/*
 * Fans out each error-monitoring call to a list of clients chosen once at construction:
 * SentryClient and CrashlyticsClient when isDebug is false, only Logger when it is true. Every
 * method loops over that list in order and passes its arguments on unchanged.
 */
package ru.quadavan.superdelivery.ErrorMonitor

class ErrorMonitor(
    isDebug: Boolean,
) : ErrorMonitorClient {

    /**
     * The list is fixed at construction, so switching modes needs a new instance; in release,
     * SentryClient is called before CrashlyticsClient.
     */
    private val monitors: List<ErrorMonitorClient> = if (!isDebug) {
        listOf(
            SentryClient,
            CrashlyticsClient,
        )
    } else {
        listOf(
            Logger,
        )
    }

    /**
     * forEach catches nothing, so a client that throws stops the loop and later clients miss the
     * call.
     */
    override fun setUserId(userId: String) {
        monitors.forEach { it.setUserId(userId) }
    }

    override fun setDeviceId(deviceId: String) {
        monitors.forEach { it.setDeviceId(deviceId) }
    }

    override fun setBackendUserUuid(backendUserUuid: String) {
        monitors.forEach { it.setBackendUserUuid(backendUserUuid) }
    }

    override fun setAnonymousId(anonymousId: String) {
        monitors.forEach { it.setAnonymousId(anonymousId) }
    }

    override fun captureMessage(message: String) {
        monitors.forEach { it.captureMessage(message) }
    }

    override fun captureException(exception: Throwable) {
        monitors.forEach { it.captureException(exception) }
    }

    override fun captureExceptionWithAttachment(exception: Throwable, bytes: ByteArray, filename: String, contentType: String) {
        monitors.forEach { it.captureExceptionWithAttachment(exception, bytes, filename, contentType) }
    }

    override fun addBreadcrumb(message: String, payload: String) {
        monitors.forEach { it.addBreadcrumb(message, payload) }
    }
}
