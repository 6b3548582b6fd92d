package org.koin.generated.DefaultKy

import android.os.Looper
import okhttp3.OkHttpClient

/**
 * Makes the SDK's analytics tracker: an [AnalyticCollector] whose click stream batches the events on
 * the main looper's timer and sends each batch, on the IO scope, through the SDK's HTTP client.
 */
class EventTrackerProvider(private val container: DiScope) : () -> EventTracker {
    override fun invoke(): EventTracker {
        val batcher = EventBatcher(Settings2(delayMillis = BATCH_DELAY_MILLIS), TimerHandler(Looper.getMainLooper()))
        val repository = AnalyticsRepository(container.get<OkHttpClient.Builder>().build())
        return AnalyticCollector(ClickStream(batcher, repository, container.get<CoroutineScopes>().ioScope))
    }

    private companion object {
        const val BATCH_DELAY_MILLIS = 5_000L
    }
}

/** Makes the tracker of the login's analytics events from the container's tracker and storages. */
class AuthAnalyticsProvider(private val container: DiScope) : () -> AuthAnalyticsTracker {
    override fun invoke(): AuthAnalyticsTracker = AuthAnalyticsTracker(container.get(), container.get(), container.get())
}
