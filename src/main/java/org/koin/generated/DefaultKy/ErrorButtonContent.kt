/*
 * Renders the error button's label inside a RowScope, showing an empty string when preferences,
 * its texts or buttonError is null.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import sid.sdk.global.models.SIDPreferences

class ErrorButtonContent(private val preferences: SIDPreferences?) {

    @Composable
    operator fun RowScope.invoke() {
        Text(text = preferences?.texts?.buttonError ?: "")
    }
}
