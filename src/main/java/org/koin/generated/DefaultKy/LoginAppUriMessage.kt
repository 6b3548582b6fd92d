package org.koin.generated.DefaultKy

import android.net.Uri

/** The incoming login→app uri, for logs. */
internal class LoginAppUriMessage(private val uri: Uri) : () -> String {
    /**
     * The text is built only when this is invoked.
     */
    override fun invoke(): String = "LoginApp2App - uri - $uri"
}
