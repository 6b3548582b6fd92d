package org.koin.generated.DefaultKy

import kotlinx.serialization.Serializable

/**
 * Deserializing input without type yields null; only the no-argument constructor supplies
 * "openid".
 */
@Serializable
data class ScopeItem(
    val type: String? = null
) {
    // Без аргументов запрашивается scope "openid"
    constructor() : this("openid")
}
