/*
 * Sends errors, messages and breadcrumbs to Sentry and attaches identifying data to the shared
 * scope. init configures the SDK with release, distribution, the debug flag and an event filter.
 * The setters then write the user id, tags and user data into the scope, and later capture calls
 * carry them. Each ID setter stores its value both as a tag and as an entry in the user's data.
 */
package ru.quadavan.superdelivery.ErrorMonitor

import android.content.Context

import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroid
import io.sentry.protocol.User

import ru.quadavan.superdelivery.device_info.getBuildNumber
import ru.quadavan.superdelivery.device_info.getPreparedAppVersion

object SentryClient : ErrorMonitorClient {
    fun init(dns: String, context: Context, isDebug: Boolean) {
        SentryAndroid.init(context) { options ->
            options.dsn = dns
            // The release is the package name, an at sign, then the prepared app version; dist
            // holds the build number within that release.
            options.release = context.packageName + "@" + context.getPreparedAppVersion()
            options.dist = context.getBuildNumber()
            options.isDebug = isDebug

            // A rate of 1.0 sends every event, with no sampling.
            options.sampleRate = 1.0

             // Drop events whose first exception is a JavascriptException
             options.beforeSend = SentryOptions.BeforeSendCallback { event, _ ->
                 try {
                     val exceptions = event.exceptions
                     val exception = exceptions?.get(0)
                     val exceptionType = exception?.type
                     if (exceptionType?.contains("JavascriptException") == true) {
                         null
                     } else {
                         event
                     }
                 } catch (exception: Throwable) {
                     // If reading the event throws, for example when exceptions is an empty list
                     // and get(0) fails, the event is kept, not dropped.
                     event
                 }
             }
        }
    }

    override fun setUserId(userId: String) {
        Sentry.configureScope { scope ->
            val user = scope.user ?: User()
            // Only the id changes; an existing user keeps its data map, so values written by
            // putUserData survive.
            user.id = userId
            scope.user = user
        }
    }

    override fun setDeviceId(deviceId: String) {
        Sentry.setTag(ESentryCustomTags.DEVICE_ID.tagName, deviceId)

        putUserData("deviceId", deviceId)
    }

    override fun setBackendUserUuid(backendUserUuid: String) {
        Sentry.setTag(ESentryCustomTags.BACKEND_USER_ID.tagName, backendUserUuid)

        putUserData("backendUserUUID", backendUserUuid)
    }

    override fun setAnonymousId(anonymousId: String) {
        Sentry.setTag(ESentryCustomTags.ANONYMOUS_ID.tagName, anonymousId)

        putUserData("anonymousId", anonymousId)
    }

    /** Adds [key] to the current user's data; the user's id and other data stay. */
    private fun putUserData(key: String, value: String) = Sentry.configureScope { scope ->
        val user = scope.user ?: User()
        // Adding a pair replaces any entry with the same key, so calling setDeviceId twice leaves
        // only the second value.
        user.data = user.data.orEmpty() + (key to value)
        scope.user = user
    }

    override fun captureMessage(message: String) {
        Sentry.captureMessage(message)
    }

    override fun captureException(exception: Throwable) {
        Sentry.captureException(exception)
    }

    override fun captureExceptionWithAttachment(
        exception: Throwable,
        bytes: ByteArray,
        filename: String,
        contentType: String
    ) {
        Sentry.captureException(exception)
    }

    override fun addBreadcrumb(message: String, payload: String) {
        val breadcrumb = Breadcrumb()
        breadcrumb.message = message
        breadcrumb.setData("payload", payload)
        Sentry.addBreadcrumb(breadcrumb)
    }
}
