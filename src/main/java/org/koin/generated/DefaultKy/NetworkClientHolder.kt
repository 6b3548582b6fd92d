/*
 * Exposes the HttpClientProvider passed at construction as a public read-only property.
 */
package org.koin.generated.DefaultKy

class NetworkClientHolder(
  public val okHttpClientProvider: HttpClientProvider,
  coroutineScopes: CoroutineScopes,
)
