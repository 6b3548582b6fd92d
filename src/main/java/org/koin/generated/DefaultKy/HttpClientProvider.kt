package org.koin.generated.DefaultKy

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/** What hands out the SDK's OkHttp clients ([HttpClients]). */
interface HttpClientProvider

/** The settings of the SDK's two OkHttp clients. */
interface OkHttpLambdaProvider {
    fun defaultConfig(): (OkHttpClient.Builder) -> Unit
    fun altConfig(): (OkHttpClient.Builder) -> Unit
}

/** The clients time out after 30 s; the default client logs each call to [ElkNetworkLogger]. */
internal object OkHttpLambdaProviderImpl : OkHttpLambdaProvider {
    private val timeouts: (OkHttpClient.Builder) -> Unit = {
        it.connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS)
    }

    override fun defaultConfig(): (OkHttpClient.Builder) -> Unit = { builder ->
        timeouts(builder)
        builder.addInterceptor { chain ->
            val request = chain.request()
            ElkNetworkLogger.log("--> ${request.method} ${request.url}")
            chain.proceed(request).also { ElkNetworkLogger.log("<-- ${it.code} ${request.url}") }
        }
    }

    override fun altConfig(): (OkHttpClient.Builder) -> Unit = timeouts
}

/** Builds the SDK's OkHttp clients for the container. */
internal class HttpClientsProvider(@Suppress("UNUSED_PARAMETER") container: DiScope) : () -> HttpClientProvider {
    override fun invoke(): HttpClientProvider = HttpClients(OkHttpLambdaProviderImpl)
}

/** Where [ElkNetworkLogger] writes. */
fun interface ElkLogSink {
    fun log(message: String)
}
