/*
 * Serializable authorization record holding a code and state plus the token, creation time and
 * optional auth type that AuthDto declares.
 */
package org.koin.generated.DefaultKy

import kotlinx.serialization.Serializable
import sid.sdk.global.models.TypeAuthModel

@Serializable
internal data class AppTokenModel(
    val code: String,
    val state: String,
    override val token: String,
    override val createTime: Long,
    override val typeAuth: TypeAuthModel?
) : AuthDto
