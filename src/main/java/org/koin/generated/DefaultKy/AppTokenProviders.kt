package org.koin.generated.DefaultKy

import okhttp3.OkHttpClient

/** Builds the app token's device storage on the encrypted "at_store" preferences. */
internal class AppTokenStorageProvider(private val container: DiScope) : () -> AppTokenStorage {
    override fun invoke(): AppTokenStorage =
        AppTokenStorageImpl(lazy(LazyThreadSafetyMode.SYNCHRONIZED, EncryptedPrefsProvider(container.get())))
}

/** Builds the app token repository: its storage and the SDK's HTTP client to the sign-in service. */
internal class AppTokenRepositoryProvider(private val container: DiScope) : () -> AppTokenRepository {
    override fun invoke(): AppTokenRepository = AppTokenRepository(container.get(), container.get<OkHttpClient.Builder>().build())
}

/** Builds the app token's update through the sign-in service. */
internal class AppTokenCoordinatorProvider(private val container: DiScope) : () -> AppTokenCoordinator {
    override fun invoke(): AppTokenCoordinator =
        AppTokenCoordinator(container.get(), container.get(), container.get(), container.get())
}

/** Builds the app token's facade: its check, update, partner SSO and deletion. */
internal class AppTokenSessionManagerProvider(private val container: DiScope) : () -> AppTokenSessionManager {
    override fun invoke(): AppTokenSessionManager {
        val storage = container.get<AppTokenStorage>()
        val ramStorage = container.get<AuthTokenStore>()
        val scopes = container.get<CoroutineScopes>()
        val configInteractor = container.get<ConfigSyncController>()
        return AppTokenSessionManager(
            checkAppTokenUseCase = SsoDependencies(storage, configInteractor, scopes),
            updateAppTokenUseCase = container.get(),
            deleteAppTokenUseCase = SidAuthDependencyResolver(container)(),
            appTokenToTransitUseCase = AppTokenToTransitUseCase(storage, container.get(), ramStorage, scopes),
            configInteractor = configInteractor,
            appTokenRamStorage = ramStorage,
            ramStorage = ramStorage,
        )
    }
}
