/*
 * Holds one button with an id, a ButtonType and an optional value.
 */
package ru.ixrenia.sdk.api.network.entities

data class Button(
    val id: String,
    val type: ButtonType,
    val value: String?,
)
