package org.koin.generated.DefaultKy

/** What the logout needs to delete the app token: its storage ([tokenFetcher]) and its state in memory. */
class AuthDependencies2(val tokenFetcher: AppTokenStorage, val ramStorage: AuthTokenStore)
