package ru.ixrenia.sdk.api.network.entities

/**
 * The kind of a campaign's button; Button holds it.
 */
enum class ButtonType
