/*
 * Lazily builds a SidWebView log message embedding the uri's string form.
 */
package org.koin.generated.DefaultKy

import android.net.Uri

class UriLogLambda(
  val uri: Uri,
) : () -> String {
  override fun invoke(): String {
    return "SidWebView - uri - $uri"
  }
}
