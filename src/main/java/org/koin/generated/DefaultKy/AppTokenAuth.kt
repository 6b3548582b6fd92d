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

/** An app token as the SDK keeps it: the token, when it was made and how its login was made. */
interface AuthDto {
    val token: String
    val createTime: Long
    val typeAuth: TypeAuthModel?
}

typealias AppTokenModel = AppTokenAuth
