/*
 * Holds an auth token, its expiry time and an optional auth type; Gson and kotlinx both read the
 * same JSON keys.
 */
package org.koin.generated.DefaultKy

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

import sid.sdk.global.models.TypeAuthModel

@Serializable
internal data class AppTokenEntity(
    @SerializedName("token")
    val token: String,
    @SerializedName("expiresTime")
    val expiresTime: Long,
    @SerializedName("typeAuth")
    val typeAuth: TypeAuthModel?,
)
