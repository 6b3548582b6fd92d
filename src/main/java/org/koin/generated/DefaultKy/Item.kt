package org.koin.generated.DefaultKy

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Item record readable by both Gson and kotlinx.serialization. Every field is nullable and
 * defaults to null. The JSON key "property" maps to itemProperty in both libraries; the other keys
 * match their property names.
 */
@Serializable
data class Item(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("load")
    val load: String? = null,
    @SerializedName("loadLite")
    val loadLite: String? = null,
    @SerializedName("data")
    val data: ElkEventPayload? = null,
    @SerializedName("property")
    @SerialName("property")
    val itemProperty: ItemProperty? = null,
)
