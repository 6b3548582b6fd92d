/*
 * Bundles auth storage, RAM storage, coroutine scopes and analytics tracker in one holder.
 */
package org.koin.generated.DefaultKy

class AuthDependencies3(
  val authSharedPreferencesStorage: AuthSharedPreferencesStorage,
  val authRamStorage: AuthRamStorage,
  val coroutineScopes: CoroutineScopes,
  val authAnalytic: AuthAnalyticsTracker
)
