/*
 * Names the config keys that ClickstreamModule validates and reads in init, and each value equals
 * its property name.
 */
package ru.quadavan.superdelivery.clickstream

class ConfigKeys {
    val key = "key"
    val url = "url"
    val appVersion = "appVersion"
    val withCrashReporting = "withCrashReporting"
    val enabledSendInitEvents = "enabledSendInitEvents"
    val enabledUseAdvertisingCollectors = "enabledUseAdvertisingCollectors"
    val canConsumeDeeplink = "canConsumeDeeplink"
}
