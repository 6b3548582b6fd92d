package org.koin.generated.DefaultKy

import okhttp3.OkHttpClient

/**
 * OkHttp builder setup: adds the whitelisted host interceptor, then applies the owner's configuration.
 */
internal class OkHttpClientConfigurator(
    private val owner: HttpClientProvider
) : (OkHttpClient.Builder) -> OkHttpClient.Builder {

    override fun invoke(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // Throws ClassCastException unless hostsHandler is a WhitelistedHostsHandler. The
        // interceptor is added before the owner's configuration runs.
        builder.addInterceptor((owner.hostsHandler as WhitelistedHostsHandler).whitelistedHostInterceptor)
        return owner.configure(builder)
    }
}
