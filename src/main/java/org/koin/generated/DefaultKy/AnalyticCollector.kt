package org.koin.generated.DefaultKy

/** The SDK's analytics tracker: hands each event to the [clickStream] and logs it. */
class AnalyticCollector(
    private val clickStream: ClickStream
) : EventTracker {
    /**
     * Tracks first; if track throws, nothing is logged.
     */
    override fun trackEvent(event: RemoteConfig) {
        clickStream.track(event)
        logInfo("Events", "Отправлен - ${event.errorCode} ${event.message}")
    }
}
