/*
 * Returns the first run of digits in a message, so "Code 4821 valid 5 min" yields "4821". Null or
 * digit-free text yields "".
 */
package ru.quadavan.superdelivery.sms_retriever

import java.util.regex.Pattern

fun extractOtp(message: String?): String {
    if (message == null) {
        return ""
    }

    val pattern: Pattern = Pattern.compile("\\d+")
    val matcher = pattern.matcher(message)

    return if (matcher.find()) {
        matcher.group()
    } else {
        ""
    }
}
