package org.koin.generated.DefaultKy

/** Where the SDK's flows send their analytics events ([AnalyticCollector]). */
interface EventTracker {
    fun trackEvent(event: RemoteConfig)

    fun track(event: RemoteConfig) = trackEvent(event)
}
