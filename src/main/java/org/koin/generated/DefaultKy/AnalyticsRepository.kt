package org.koin.generated.DefaultKy

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sends the SDK's analytics batches to the sign-in service's analytics endpoint: each batch is
 * POSTed as a JSON array of its events through the SDK's HTTP client. A batch that can't be sent is
 * logged and dropped.
 */
class AnalyticsRepository(private val httpClient: OkHttpClient) {
    fun send(events: List<BaseEventEntity>) {
        val body = Json.encodeToString(ListSerializer(BaseEventEntity.serializer()), events)
        val request = Request.Builder()
            .url(ServerEndpoints.getAuthBaseUrl() + EVENTS_PATH)
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()
        runCatching {
            httpClient.newCall(request).execute().use { logInfo(TAG, "Отправлено событий - ${events.size}, ответ ${it.code}") }
        }.onFailure { logErrorWithThrowable(TAG, "События не отправлены", it) }
    }

    private companion object {
        const val TAG = "Events"
        const val EVENTS_PATH = "/analytics/events"
    }
}
