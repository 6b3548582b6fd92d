/*
 * Forwards each Uri to the text callback as its string form.
 */
package org.koin.generated.DefaultKy

import android.net.Uri

internal class UriToStringMapper(
    private val urlCallback: TextStateUpdateLambda
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        urlCallback.invoke(uri.toString())
    }
}
