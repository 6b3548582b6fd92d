package org.koin.generated.DefaultKy

import kotlinx.coroutines.CoroutineScope

internal class LogAuthUid(
  private val owner: AuthUidLogger,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // No event is sent while no uid is stored. Each cast throws if the owner's storage has a
    // different type.
    val uid: String = (owner.authSharedPreferencesStorage as SharedPreferencesUidSource).getUid() ?: return
    val authAnalytic: AuthLogWriter = owner.authAnalytic
    val logUid: String = (owner.authRamStorage as SessionLogUid).logUid
    val environment = authAnalytic.environment as AnalyticsEnvironment
    val event = AnalyticEvent(
      "SID",
      "app",
      "AUTH",
      environment.deviceName,
      eventTimestamp(),
      "android_1.8.10",
      environment.deviceId(),
      logUid,
      uid,
    )
    authAnalytic.sender.send(event)
  }

}
