/*
 * Compares two dotted version strings numerically, part by part, and returns the higher one,
 * preferring first on a tie.
 */
package ru.syrevio.superdelivery.code_push.utils

fun higherVersion(first: String, second: String): String {
    // Non-numeric parts are dropped, which shifts the positions of later parts.
    val currentVersionParts = first.split(".").mapNotNull { it.toIntOrNull() }
    val newVersionParts = second.split(".").mapNotNull { it.toIntOrNull() }

    currentVersionParts.forEachIndexed { i, currentPart ->
        val newPart = newVersionParts.getOrNull(i) ?: return@forEachIndexed
        when {
            currentPart > newPart -> return first
            newPart > currentPart -> return second
        }
    }

    return if (newVersionParts.drop(currentVersionParts.size).any { it > 0 }) second else first
}
