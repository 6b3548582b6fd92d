/*
 * These are factory functions that the SDK's container invokes to build the login objects. Each
 * one pulls its dependencies from the container when invoked and returns a new instance.
 * AuthManagerProvider wires one object into several roles. SidUriCreatorProvider reads the stand
 * at the moment of the call. AuthSharedPreferencesStorageProvider defers building the preferences
 * until they are first used.
 */
package org.koin.generated.DefaultKy

/** Builds the [AuthManager] with its use cases from the SDK's container [container]. */
internal class AuthManagerProvider(private val container: DiScope) : () -> AuthManager {
    /**
     * Each invoke builds a new AuthManager with new use-case objects. Only what the container
     * hands out is shared between managers.
     */
    override fun invoke(): AuthManager {
        // These values are read once into locals and passed to several use cases, so every use
        // case built in this call receives the same instance.
        val features = container.get<SidAuthFeatures>()
        val authRamStorage = container.get<AuthRamStorage>()
        val scopes = container.get<CoroutineScopes>()
        // generalRamStorage fills both setStandUseCase and setUserIDUseCase.
        val generalRamStorage = container.get<GeneralRamStorage>()
        val authAnalytic = container.get<AuthAnalyticsTracker>()
        val authPreferences = container.get<AuthSharedPreferencesStorage>()
        // uriCreator fills both createLoginUriUseCase and getSeamlessUriSchemeUseCase.
        val uriCreator = container.get<SidUriCreator>()
        // This single SaveAppTokenUseCase serves three roles below: updating call information,
        // saving the token and deleting it.
        val appTokenUseCase = SaveAppTokenUseCase(container.get(), scopes)
        return AuthManager(
            subscribeToAuthEventsUseCase = SubscribeToAuthEventsUseCase(scopes, authRamStorage, container.get(), container.get()),
            restoreAuthDataUseCase = RestoreAuthDataUseCase(AuthDependencies(authPreferences, authRamStorage, authAnalytic), scopes),
            clearAuthDataUseCase = ClearAuthDataUseCase(authPreferences, authRamStorage, scopes, authAnalytic),
            setAuthUIDUseCase = SetAuthUIDUseCase(authRamStorage, authPreferences, AuthLogSender(generalRamStorage, container.get())),
            createLoginUriUseCase = uriCreator,
            isSuccessAuthResultWebViewUseCase = ResolveDependencyLambda3(container)(),
            setStandUseCase = generalRamStorage,
            loginWithIDUseCase = LoginWithIDUseCase(container.get(), features),
            getSeamlessUriSchemeUseCase = uriCreator,
            loginWithNativeWebViewUseCase = LoginWithNativeWebViewUseCase(features),
            reLoginAuthELKLiteUseCase = ResolveSecondaryDependency(container)(),
            loginWithSBOnlineUseCase = SidAuthFeaturesLookup(container)(),
            loginWithSIDToCustomTabsUseCase = LoginWithSIDToCustomTabsUseCase(features),
            getSIDAuthResultUseCase = GetSIDAuthResultUseCase(authRamStorage, authAnalytic),
            sendOtherAuthUseCase = authAnalytic,
            loginWithPhoneNumberUseCase = DependencyResolveAction2(container)(),
            loginApp2App = LoginApp2AppUseCase(features),
            setUserIDUseCase = generalRamStorage,
            updateAppTokenCallInformationUseCase = appTokenUseCase,
            saveAppTokenUseCase = appTokenUseCase,
            deleteAppTokenAuthUseCase = appTokenUseCase,
        )
    }
}

/** Builds the login link maker: the old login manager of the stand set in the main settings. */
internal class SidUriCreatorProvider(private val container: DiScope) : () -> SidUriCreator {
    /**
     * The stand is read when this provider runs and is passed as it is at that moment.
     */
    override fun invoke(): SidUriCreator = SidUriCreator(container.get<GeneralRamStorage>().stand)
}

/** Builds the login's device storage on the encrypted "session_store" preferences. */
internal class AuthSharedPreferencesStorageProvider(private val container: DiScope) : () -> AuthSharedPreferencesStorage {
    /**
     * With SYNCHRONIZED lazy, the preferences are created on the first access to value, at most
     * once, even if several threads reach it at the same time.
     */
    override fun invoke(): AuthSharedPreferencesStorage =
        AuthSharedPreferencesStorage(lazy(LazyThreadSafetyMode.SYNCHRONIZED, EncryptedPrefsFactory(container.get())))
}
