/*
 * A serializable name/value string pair for one header entry.
 */
package ru.quadavan.superdelivery

import kotlinx.serialization.Serializable

@Serializable
data class Header(
    val name: String,
    val value: String,
)
