/*
 * Sends one auth log event through the analytics collector of owner's tracker. The event is built
 * from the stored uid, the in-memory log uid, a cached token, the current timestamp and the device
 * id. The coroutine scope argument is not used.
 */
package org.koin.generated.DefaultKy

import kotlinx.coroutines.CoroutineScope

internal class LogAuthUid(
  private val owner: AuthDependencies,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // No event is sent while no uid is stored.
    val uid: String = owner.authSharedPreferencesStorage.getUid() ?: return
    val authAnalytic: AuthAnalyticsTracker = owner.authAnalytic
    val logUid: String = owner.authRamStorage.logUid
    val environment = authAnalytic.generalRamStorage
    val event = AuthLogEvent(
      "SID",
      "app",
      "AUTH",
      environment.cachedToken,
      currentTimestamp(),
      "android_1.8.10",
      DeviceInfo.deviceId,
      logUid,
      uid,
    )
    authAnalytic.analyticCollector.trackEvent(event)
  }

}
