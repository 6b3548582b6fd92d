package org.koin.generated.DefaultKy

import kotlinx.serialization.Serializable

import sid.sdk.global.models.TypeAuthModel

@Serializable
data class AppTokenAuth(
    val code: String,
    val state: String,
    override val token: String,
    override val createTime: Long,
    override val typeAuth: TypeAuthModel?
): AuthDto {
    /**
     * Used when there is no code or state; both become empty strings.
     */
    constructor(token: String, createTime: Long, typeAuth: TypeAuthModel?) : this("", "", token, createTime, typeAuth)
}
