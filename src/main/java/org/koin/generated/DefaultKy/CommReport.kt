/*
 * Holds a comm id and an rType string, serialized under matching JSON key names.
 */
package org.koin.generated.DefaultKy

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
class CommReport(
    @SerializedName("commId") private val commId: String,
    @SerializedName("rType") private val rType: String
)
