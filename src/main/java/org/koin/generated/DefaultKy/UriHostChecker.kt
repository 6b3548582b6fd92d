/*
 * Checks a URI host against the configured whitelist without regard to case; a URI with no host
 * fails.
 */
package org.koin.generated.DefaultKy

import android.net.Uri

internal fun Uri.isAllowedHost(): Boolean {
  val h = host ?: return false
  return DiContainer.get<ConfigSyncController>().config.hostWhiteList.any { it.equals(h, ignoreCase = true) }
}
