package org.koin.generated.DefaultKy

/*
 * The use cases of AuthManager. Most are the SDK's existing holders of the class that does the work;
 * the rest are small holders of what their callers read.
 */

/**
 * The login kept on the device: when the SDK starts, the auth uid of the last login is logged with the
 * new session ([LogAuthUid] on [coroutineScopes]).
 */
internal class RestoreAuthDataUseCase(val dependencies: AuthDependencies, val coroutineScopes: CoroutineScopes)

/** Clears what a login stored: the auth storages, on the [AuthDependencies3.coroutineScopes] of the caller's choice. */
internal typealias ClearAuthDataUseCase = AuthDependencies3

/**
 * Forgets the login kept on the device. The state and nonce in memory stay: a login that starts
 * logs out first and must still find them when its redirect comes back.
 */
internal fun ClearAuthDataUseCase.clearAuthStorage() = authSharedPreferencesStorage.clear()

/** Keeps the session's log id ([logUIDProvider]) as the auth uid and sends the login's log event. */
internal class SetAuthUIDUseCase(
    val logUIDProvider: AuthRamStorage,
    val authUIDStorage: AuthSharedPreferencesStorage,
    val authLogSender: AuthLogSender,
)

/** Where the login's log event goes: the partner's settings it carries and the analytics sender. */
internal class AuthLogSender(val standStorage: GeneralRamStorage, val logApi: EventTracker)

internal typealias CreateLoginUriUseCase = SidUriCreator

internal typealias IsSuccessAuthResultWebViewUseCase = AuthRedirectValidator

internal typealias SetStandUseCase = GeneralRamStorage

/** The login link's route: the App2App dialog's toggle in the config and the login processor. */
internal class LoginWithIDUseCase(val configSyncController: ConfigSyncController, val loginProcessor: SidAuthFeatures)

internal typealias GetSeamlessUriSchemeUseCase = SidUriCreator

internal typealias LoginWithNativeWebViewUseCase = AuthFeaturesHolder

internal typealias ReLoginAuthELKLiteUseCase = SidAuthFeaturesHolder2

internal typealias LoginWithSBOnlineUseCase = SidAuthFeaturesHolder3

internal typealias LoginWithSIDToCustomTabsUseCase = SidLoginRedirectHandler

internal typealias GetSIDAuthResultUseCase = AuthCallbackHandler

internal typealias SendOtherAuthUseCase = AuthAnalyticsTracker

internal typealias LoginWithPhoneNumberUseCase = SidAuthFeaturesHolder

internal typealias LoginApp2AppUseCase = SidAuthConfig

internal typealias SetUserIDUseCase = GeneralRamStorage

/** The app token's storage ([appTokenRepository]) with the scopes its saves run on. */
internal class SaveAppTokenUseCase(val appTokenRepository: AppTokenRepository, val scopeHolder: CoroutineScopes)

internal typealias UpdateAppTokenCallInformationUseCase = SaveAppTokenUseCase

internal typealias DeleteAppTokenUseCase = SaveAppTokenUseCase

/** The AuthManager of the SDK's container, for those that need it only once a login has ended. */
internal object AuthManagerResolver : () -> AuthManager {
    override fun invoke(): AuthManager = DiContainer.get()
}

/** The app token session manager of the SDK's container, for the logout. */
internal object FlagHolder {
    val appTokenSessionManager: Lazy<AppTokenSessionManager> = inject()
}
