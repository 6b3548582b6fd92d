/*
 * Builds two OkHttp clients, each by applying one of the provider's configuration lambdas to a
 * fresh builder.
 */
package org.koin.generated.DefaultKy

import okhttp3.OkHttpClient

internal class HttpClients(
    provider: OkHttpLambdaProvider
) : HttpClientProvider {
    val defaultClient: OkHttpClient
    val altClient: OkHttpClient

    init {
        // The provider must be an OkHttpLambdaProviderImpl, or this cast throws
        // ClassCastException.
        val lambdaProvider = provider as OkHttpLambdaProviderImpl

        val defaultBuilder = OkHttpClient.Builder()
        lambdaProvider.defaultConfig()(defaultBuilder)
        defaultClient = defaultBuilder.build()

        val altBuilder = OkHttpClient.Builder()
        lambdaProvider.altConfig()(altBuilder)
        altClient = altBuilder.build()
    }
}
