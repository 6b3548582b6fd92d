/*
 * Compares two dotted versions numerically, ignoring a " (...)" suffix and non-numeric parts, and
 * returns the original string of the larger.
 */
package ru.syrevio.superdelivery.code_push.utils

fun getHigherVersion(first: String, second: String): String {
    val v1 = first.substringBefore(" (").split(".").mapNotNull { it.toIntOrNull() }
    val v2 = second.substringBefore(" (").split(".").mapNotNull { it.toIntOrNull() }

    for (i in v1.indices) {
        val v2Part = v2.getOrNull(i) ?: break // Берем часть версии или прерываем, если v2 короче
        when {
            v1[i] > v2Part -> return first
            v2Part > v1[i] -> return second
        }
    }
    // Equal shared parts: the longer list wins, so "1.2.1" beats "1.2"; otherwise first.
    return if (v2.size > v1.size) second else first
}
