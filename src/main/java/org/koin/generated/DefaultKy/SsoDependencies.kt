/*
 * Public holder that groups the app-token storage, the config controller and the coroutine scopes.
 */
package org.koin.generated.DefaultKy

class SsoDependencies(
  val storageAppToken: AppTokenStorage,
  val configInteractor: ConfigSyncController,
  val coroutineScopes: CoroutineScopes,
)
