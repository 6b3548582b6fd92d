/*
 * Holds one answer record with its id, message text and status code.
 */
package ru.ixrenia.sdk.api.network.entities

data class Answer(
    val answerId: Int,
    val message: String,
    val statusCode: Int,
)
