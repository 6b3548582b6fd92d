package org.koin.generated.DefaultKy

/**
 * Параметры, необходимые для формирования запроса авторизации.
 */
internal class AuthRequestParams(
    val scope: String,
    val state: String,
    val nonce: String,
    val redirectUri: String,
    val clientId: String?,
    val codeVerifier: String?,
    val responseMode: String?,
    val prompt: String?,
    val loginHint: String?
)
