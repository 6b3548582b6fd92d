/*
 * Maps each custom tag to the string used as its tag name.
 */
package ru.quadavan.superdelivery.ErrorMonitor

enum class ESentryCustomTags(val tagName: String) {
    ANONYMOUS_ID("SM-ANONYMOUS-ID"),
    BACKEND_USER_ID("SM-BACKEND-USER-UUID"),
    DEVICE_ID("SM-DEVICE-ID"),
}
