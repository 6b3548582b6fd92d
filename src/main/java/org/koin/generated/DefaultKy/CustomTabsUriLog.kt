/*
 * Returns a lambda that builds the launch log text for a uri only when it is invoked.
 */
package org.koin.generated.DefaultKy

import android.net.Uri

internal inline fun CustomTabsUriLog(uri: Uri): () -> String = { "LaunchCustomTabs - uri - $uri" }
