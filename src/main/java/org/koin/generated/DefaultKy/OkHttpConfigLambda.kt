/*
 * Adapts DependencyPair.configure into a one-argument function over an OkHttpClient.Builder,
 * passing the stored DependencyPair along and returning configure's result.
 */
package org.koin.generated.DefaultKy

import okhttp3.OkHttpClient

internal class OkHttpConfigLambda(
    private val client: DependencyPair
) : Function1<OkHttpClient.Builder, Any?> {
    override operator fun invoke(builder: OkHttpClient.Builder): Any? {
        return DependencyPair.configure(client, builder)
    }
}
