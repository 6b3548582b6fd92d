package org.koin.generated.DefaultKy

import okhttp3.OkHttpClient

/** How the SDK sets up the OkHttp builders the container hands out: the default client's settings. */
class DefaultOkHttpConfigurerHolder(val configureBuilder: (OkHttpClient.Builder) -> Unit)

typealias OkHttpConfigurerHolder = DefaultOkHttpConfigurerHolder

internal class OkHttpConfigurerProvider(@Suppress("UNUSED_PARAMETER") container: DiScope) : () -> DefaultOkHttpConfigurerHolder {
    override fun invoke() = DefaultOkHttpConfigurerHolder(OkHttpLambdaProviderImpl.defaultConfig())
}
