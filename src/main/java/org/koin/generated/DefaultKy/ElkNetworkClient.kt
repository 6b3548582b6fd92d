/*
 * Sends the ELK HTTP requests: fetching a json document, posting offer feedback and posting a
 * form. Each method builds an OkHttp Request, enqueues it on the defaultClient of the connector's
 * HttpClients and suspends until the matching callback resumes the coroutine, or until an
 * IOException thrown while enqueueing does. The partner id for URLs comes from the general
 * storage, and extra form headers come from the UI storage properties.
 */
package org.koin.generated.DefaultKy

import android.net.Uri
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import okhttp3.Request
import okhttp3.Response

internal class ElkNetworkClient(
    private val connector: OkConnectorWrapper,
    private val generalStorage: StandStorage,
    private val uiStorage: UiStateStore
) : ElkRepository {
    
    /**
     * The pieces are joined with no separator; e.g. partner p1, widget null and screen "my screen"
     * give <base>/external_partners/elk/p1my%20screen.json.
     */
    override fun buildElkUrl(widget: String?, screen: String?): String {
        val baseUrl = ServerEndpoints.getAuthBaseUrl()
        val partnerId = generalStorage.getPartnerId()
        val encodedWidget = Uri.encode(widget.orEmpty())
        val encodedScreen = Uri.encode(screen.orEmpty())
        return "$baseUrl/external_partners/elk/$partnerId$encodedWidget$encodedScreen.json"
    }

    // A given url wins; otherwise the ELK json url is built from widget and screen.
    override suspend fun fetchData(widget: String?, url: String?, screen: String?): Any {
        val requestUrl = url ?: buildElkUrl(widget, screen)
        val builder = Request.Builder()
        builder.setRequestBody(HttpMethod.GET, null)
        builder.addCommonHeaders()
        builder.url(requestUrl)
        val request = builder.build()
        val httpEngine = connector.okConnector
        // The result is whatever JsonResponseCallback resumes with, or the ApiError built below.
        return suspendCoroutine<Any> { continuation ->
            val statusCode = Ref.IntRef()
            // -1 stands for no HTTP status; an IOException thrown by newCall or enqueue is
            // reported with this value.
            statusCode.element = -1
            val response = Ref.ObjectRef<Response?>()
            try {
                (httpEngine.okHttpClientProvider as HttpClients).defaultClient.newCall(request)
                    .enqueue(JsonResponseCallback(continuation, statusCode, response))
            } catch (e: IOException) {
                // A null exception message is replaced, so ApiError always gets some text.
                continuation.resume(ApiError(e.message ?: "Error message was empty", statusCode.element, null))
            } finally {
                response.element?.body?.close()
            }
        }
    }

    override suspend fun submitOffersFeedback(offerId: String?, eventType: String?) {
        val path = ServerEndpoints.getAuthBaseUrl() + "/elk/api/v1/offers-feedback"
        // Null offer ids and event types are sent as empty strings.
        val report = CommReport(offerId.orEmpty(), eventType.orEmpty())
        val builder = Request.Builder()
        builder.setRequestBody(HttpMethod.POST, report)
        builder.addCommonHeaders()
        builder.url(path)
        val request = builder.build()
        val httpEngine = connector.okConnector
        // The resumed value is discarded; the call only waits until ResponseCallback or the catch
        // resumes it.
        suspendCoroutine<Any> { continuation ->
            val statusCode = Ref.IntRef()
            statusCode.element = -1
            val response = Ref.ObjectRef<Response?>()
            try {
                (httpEngine.okHttpClientProvider as HttpClients).defaultClient.newCall(request)
                    .enqueue(ResponseCallback(continuation, statusCode, response))
            } catch (e: IOException) {
                continuation.resume(ApiError(e.message ?: "Error message was empty", statusCode.element, null))
            } finally {
                response.element?.body?.close()
            }
        }
    }

    override suspend fun postForm(url: String?, body: String?, contentType: String?, token: String?): Any {
        // The raw body and the content type are wrapped in LinkUrls for setRequestBody; a null
        // body becomes an empty string.
        val linkUrls = LinkUrls(body.orEmpty(), contentType)
        val builder = Request.Builder()
        builder.setRequestBody(HttpMethod.POST, linkUrls)
        // A null token is passed as an empty string.
        builder.addBearerHeaders(token.orEmpty())
        // An empty headers map adds no headers. header() replaces any earlier value under the
        // same name.
        val headersConfig = uiStorage.getProperties().preferences.network.headers
        for ((key, value) in headersConfig) {
            builder.header(key, value)
        }
        builder.url(url ?: "")
        val request = builder.build()
        val httpEngine = connector.okConnector
        // Completes through HttpResponseCallback, or with an ApiError when enqueueing throws an
        // IOException.
        return suspendCoroutine<Any> { continuation ->
            val statusCode = Ref.IntRef()
            statusCode.element = -1
            val response = Ref.ObjectRef<Response?>()
            try {
                (httpEngine.okHttpClientProvider as HttpClients).defaultClient.newCall(request)
                    .enqueue(HttpResponseCallback(continuation, statusCode, response))
            } catch (e: IOException) {
                continuation.resume(ApiError(e.message ?: "Error message was empty", statusCode.element, null))
            } finally {
                response.element?.body?.close()
            }
        }
    }
}
