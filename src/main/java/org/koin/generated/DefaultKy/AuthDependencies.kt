/*
 * Groups the two auth storages and the auth analytics tracker into one holder.
 */
package org.koin.generated.DefaultKy

internal class AuthDependencies(
    val authSharedPreferencesStorage: AuthSharedPreferencesStorage,
    val authRamStorage: AuthRamStorage,
    val authAnalytic: AuthAnalyticsTracker,
)
