/*
 * Enumerates the display styles of a notification, stored and read back by enum name.
 */
package ru.quadavan.superdelivery.messaging.platform

import kotlinx.serialization.Serializable

@Serializable
enum class NotificationType {
    Text,
    LargeIcon,
    BigImage;

    companion object {
        /**
         * Exact, case-sensitive match on the constant name; an unknown string gives null.
         */
        fun readFromString(str: String): NotificationType? {
            return values().find { it.name == str }
        }
    }
}
