package org.koin.generated.DefaultKy

/** The HTTP methods of the SDK's requests. */
enum class HttpMethod {
    GET,
    POST,
}
