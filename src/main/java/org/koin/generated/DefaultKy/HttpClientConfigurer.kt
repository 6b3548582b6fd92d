/*
 * Adds the module's interceptor to an OkHttp builder, then returns whatever the module's configure
 * step returns.
 */
package org.koin.generated.DefaultKy

import okhttp3.OkHttpClient

class HttpClientConfigurer(val module: DependencyPair) : (OkHttpClient.Builder) -> Any {
    override fun invoke(builder: OkHttpClient.Builder): Any {
        builder.addInterceptor((module.holder as InterceptorHolder).interceptor)
        return module.configure(builder)
    }
}
