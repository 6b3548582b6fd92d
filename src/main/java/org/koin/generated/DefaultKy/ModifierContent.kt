/*
 * Holds a Modifier so that a later composable call renders HotKeyShimmer with it.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ModifierContent(private val modifier: Modifier) {

    @Composable
    operator fun invoke() {
        HotKeyShimmer(modifier)
    }
}
