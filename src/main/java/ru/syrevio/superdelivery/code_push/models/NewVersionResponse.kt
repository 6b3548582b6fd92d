/*
 * Holds the single bundleFull string of a new version response.
 */
package ru.syrevio.superdelivery.code_push.models

data class NewVersionResponse(
    val bundleFull: String,
)
