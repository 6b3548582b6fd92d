package ru.quadavan.superdelivery.start

import android.content.Context
import io.sentry.Sentry
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.robolectric.shadow.api.Shadow

/**
 * Sentry starts as the app configures it, with one change made before any event can be captured: events go
 * to the host's output (Services.SentryOut), never to the app's DSN. Set for every run in robolectric.properties.
 */
@Implements(SentryAndroid::class)
object ShadowSentryAndroid {
    @JvmStatic
    @Implementation
    fun init(context: Context, configuration: Sentry.OptionsConfiguration<SentryAndroidOptions>) {
        val local = Sentry.OptionsConfiguration<SentryAndroidOptions> { options ->
            configuration.configure(options)
            options.setTransportFactory { o, _ -> Services.SentryOut(o) }
        }
        Shadow.directlyOn<Any?, SentryAndroid>(
            SentryAndroid::class.java, "init",
            ClassParameter.from(Context::class.java, context),
            ClassParameter.from(Sentry.OptionsConfiguration::class.java, local),
        )
    }
}
