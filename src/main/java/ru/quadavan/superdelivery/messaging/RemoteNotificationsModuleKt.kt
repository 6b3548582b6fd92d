/*
 * Holds the config key under which the API base URL is read.
 */
@file:JvmName("RemoteNotificationsModuleKt")

package ru.quadavan.superdelivery.messaging

internal const val API_BASE_KEY = "API_BASE"
