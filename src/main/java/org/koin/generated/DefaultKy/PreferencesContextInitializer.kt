package org.koin.generated.DefaultKy

import android.content.Context

/** The application context the SDK's default preferences read their resources from. */
object PreferencesContextInitializer : () -> Context {
    override fun invoke(): Context = DiContainer.get()
}
