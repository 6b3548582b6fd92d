/*
 * Opens the Uri through AppAuthChecker.openUri with the context and Int. The handle callback runs
 * only if that call returns normally.
 */
package org.koin.generated.DefaultKy

import android.content.Context
import android.net.Uri

internal class UriLaunchSuspendLambda(
    val value: Context,
    val callback: Uri,
    val provider: Int,
    val handle: () -> Unit
) {
    suspend operator fun invoke() {
        AppAuthChecker.openUri(value, callback, provider)
        handle()
    }
}
