package org.koin.generated.DefaultKy

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * What every analytics event ([RemoteConfig]) reports besides its name: its fields as JSON text
 * ([getMessage], which the collector logs) and as a map of texts ([getExtras], which a batch sends).
 */
object AnalyticsEventDefaults {
    private val json = Json { encodeDefaults = true; classDiscriminator = MODEL_KEY }
    private val models by lazy { AnalyticModelsSerializer.INSTANCE.serializer() }

    @JvmStatic
    fun getMessage(event: RemoteConfig): String = messageOf(event, models)

    @JvmStatic
    fun getExtras(event: RemoteConfig): Map<String, String?> = extrasOf(event, models)

    /** The fields of an event that [serializer] writes, as JSON text. */
    fun <T : RemoteConfig> messageOf(event: T, serializer: SerializationStrategy<T>): String = fieldsOf(event, serializer).toString()

    /** The fields of an event that [serializer] writes, each as its text (null where the field is null). */
    fun <T : RemoteConfig> extrasOf(event: T, serializer: SerializationStrategy<T>): Map<String, String?> =
        fieldsOf(event, serializer).mapValues { (_, value) -> value.jsonPrimitive.contentOrNull }

    private fun <T : RemoteConfig> fieldsOf(event: T, serializer: SerializationStrategy<T>): JsonObject =
        JsonObject(json.encodeToJsonElement(serializer, event).jsonObject - MODEL_KEY)

    private const val MODEL_KEY = "analyticModel"
}

/** A decoded element, or [default] where the element's [bit] is clear in [seen] (it was not in the input). */
internal fun <T> T.seenOr(seen: Int, bit: Int, default: T): T = if (seen and bit != 0) this else default
