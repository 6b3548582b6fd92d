package org.koin.generated.DefaultKy

import android.app.Application
import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import sid.sdk.global.utils.sms.SIDSMSBroadcastReceiver

/**
 * Makes the SDK's Koin lookups answer with what its own container makes: the types its screens and
 * login managers look up through Koin. Started by SID.Initializer; a Koin started before is reused.
 */
internal fun startSidKoin(application: Application) {
    val sidModule = module {
        factory<Context> { DiContainer.get() }
        factory { DiContainer.get<ConfigSyncController>() }
        factory { DiContainer.get<AuthAnalyticsTracker>() }
        factory { DiContainer.get<AuthManager>() }
        factory { DiContainer.get<AuthInitializer>() }
        factory { DiContainer.get<GeneralRamStorage>() }
        factory { DiContainer.get<UiRamStorage>() }
        factory { DiContainer.get<EventTracker>() }
        factory { DiContainer.get<StorageHolder>() }
        factory { DiContainer.get<SIDSMSBroadcastReceiver>() }
        factory { DiContainer.get<WebViewAuthViewModel>() }
        viewModel { UiRamStorageViewModel(DiContainer.get()) }
        viewModel { DependencyResolver7(DiContainer)() }
    }
    val koin = GlobalContext.getOrNull() ?: startKoin { androidContext(application) }.koin
    koin.loadModules(listOf(sidModule), allowOverride = true)
}
