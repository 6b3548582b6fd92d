/*
 * Abstraction for getting the device's push messaging token asynchronously.
 */
package ru.quadavan.superdelivery.messaging.platform

interface RemoteMessagingService {
    suspend fun getToken(): String
}
