package ru.quadavan.superdelivery.messaging.platform

/**
 * Result of displaying a notification; isContentLoaded is false unless set.
 */
data class DisplayNotificationResult(
    val isContentLoaded: Boolean = false,
)
