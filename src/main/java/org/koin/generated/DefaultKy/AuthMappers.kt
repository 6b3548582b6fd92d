/*
 * Maps AuthDto to AppTokenEntity, and maps the entity to AppTokenModel with maskedNumber and login
 * left empty.
 */
package org.koin.generated.DefaultKy

fun AuthDto.toModel() = AppTokenEntity(token, typeAuth, expiresTime)

fun AppTokenEntity.toDto() = AppTokenModel(
    maskedNumber = "",
    expireTime = expireTime,
    login = "",
    token = token,
    typeAuth = typeAuth
)
