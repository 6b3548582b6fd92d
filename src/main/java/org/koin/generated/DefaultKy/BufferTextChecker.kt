/*
 * Guesses whether a buffer holds text by sampling at most 64 bytes into a copy, leaving the
 * original unread, and rejecting any of the first 16 code points that is a non-whitespace control.
 */
package org.koin.generated.DefaultKy

import java.io.EOFException
import okio.Buffer

fun Buffer.isPrintableText(): Boolean =
    try {
        val clone = Buffer()
        copyTo(clone, 0, size.coerceAtMost(64))

        repeat(16) {
            if (clone.exhausted()) return true
            val codePoint = clone.readUtf8CodePoint()

            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        true
    } catch (e: EOFException) {
        false
    }
