/*
 * Settings: an enabled flag, an optional last known version and a major strategy flag.
 */
package ru.syrevio.superdelivery.code_push.models

data class Options(
    val isEnabled: Boolean,
    val lastKnownVersion: String?,
    val majorStrategyEnabled: Boolean,
)
