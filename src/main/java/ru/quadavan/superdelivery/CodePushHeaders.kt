package ru.quadavan.superdelivery

import android.content.Context
import kotlinx.serialization.json.Json
import ru.quadavan.superdelivery.settings_provider.SettingsProviderClient
import ru.syrevio.superdelivery.code_push.CodePushGlobalSettings

/**
 * Hands the headers kept in the app's settings (the "headers" row, a JSON list of Header) to every
 * code-push request; no row means no extra headers.
 */
fun setupCodePushHeaders(context: Context) {
    val headers = SettingsProviderClient(context).getParameter("headers")
    CodePushGlobalSettings.shared.provideGlobalHeaders(
        headers?.let { Json.decodeFromString<List<Header>>(it) } ?: listOf()
    )
}
