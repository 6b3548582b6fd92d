package org.koin.generated.DefaultKy

import com.google.gson.Gson
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/** The SDK's kotlinx Json: the widget json and the SDK's own models. */
fun sdkJson(): Json = JsonHolder.json

/** The SDK's Gson, the fallback where kotlinx can't read or write a model. */
fun sdkGson(): Gson = JsonHolder.gson

/** The SDK's Json settings: fields it doesn't know and malformed values are skipped, not fatal. */
internal object JsonConfigLambda : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.coerceInputValues = true
        builder.isLenient = true
        builder.explicitNulls = false
    }
}
