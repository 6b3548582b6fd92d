package org.koin.generated.DefaultKy

class AnalyticCollector(
    private val clickStream: ClickStream
) {
    /**
     * Tracks first; if track throws, nothing is logged.
     */
    fun trackEvent(event: AuthResultSource) {
        clickStream.track(event)
        logInfo("Events", "Отправлен - ${event.errorCode} ${event.message}")
    }
}
