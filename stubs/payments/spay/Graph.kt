// Stand-in for the SPay payment SDK (not served): what its component graph (AppComponent) takes and
// payments/spay doesn't hold: the parent component, made from the SDK's init config, the modules
// (which hold nothing), the SDK context and the typed view model factories over the graph's map.
package payments.spay

import android.content.Context
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.MapProviderFactory
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import spay.sdk.SPaySdkInitConfig
import spay.sdk.api.SPayStage

interface SdkComponent

/** The SDK's parent graph: the config, the stage and one of each service that AppComponent reads. */
class ParentComponent(config: SPaySdkInitConfig) {
    @JvmField val configFactory: Factory<SPaySdkInitConfig> = InstanceFactory.create(config)
    @JvmField val remoteConfig = RemoteConfig()
    @JvmField val environmentSettingsProvider: Provider<SPayStage> = InstanceFactory.create(config.stage)
    @JvmField val okHttpBuilderProvider = Provider { OkHttpClient.Builder() }
    @JvmField val taskRunnerProvider: Provider<TaskRunner> = InstanceFactory.create(TaskRunner())
    @JvmField val viewStateProvider: Provider<ViewState> = InstanceFactory.create(ViewState())
    @JvmField val sdkContextFactory = SdkContextFactory(config.application)
    @JvmField val errorHandler = ErrorHandler()
    @JvmField val authManager = AuthManager()
    @JvmField val stringResourcesProvider: Provider<StringResources> = InstanceFactory.create(StringResources())
    @JvmField val routerProvider: Provider<Router> = InstanceFactory.create(Router())
    @JvmField val localizerProvider: Provider<Localizer> = InstanceFactory.create(Localizer())
    @JvmField val secureStorage = LocalStore()
}

class BindingsModule

class SdkModule

class CoreModule

class ConfigModule

class SnapshotModule

class NetworkModule

class NetworkConfigModule

class MonitoringModule

class EnvironmentModule

class DefaultNetworkConfigModule

class LocalStoreModule

class InterceptorModule {
    /** Sends each request on as it is. */
    fun provideInterceptor(requestManager: RequestManager, viewState: ViewState, session: Session) =
        Interceptor { chain -> chain.proceed(chain.request()) }
}

class SdkContext(context: Context)

interface SdkContextProvider : Provider<SdkContext>

class SdkContextFactory(private val context: Context) : Factory<SdkContext>, SdkContextProvider {
    override fun get() = SdkContext(context)
}

/** Makes view models of type T from the graph's view model map. */
class TypedViewModelFactory<T>(viewModels: MapProviderFactory<*, *>)

object TypedViewModelFactories {
    @JvmStatic
    fun <T> create(viewModels: MapProviderFactory<*, *>): Provider<TypedViewModelFactory<T>> =
        Provider { TypedViewModelFactory(viewModels) }
}

class ViewModelProviderFactory(viewModels: MapProviderFactory<*, *>) :
    NewInstanceFactory<TypedViewModelFactory<Any>>({ TypedViewModelFactory(viewModels) })
