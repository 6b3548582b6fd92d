/*
 * Composable function object that captures a Modifier and renders PhoneBlockShimmer with it on
 * each invocation.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ModifierUpdateLambda(private val modifier: Modifier) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PhoneBlockShimmer(modifier)
    }
}
