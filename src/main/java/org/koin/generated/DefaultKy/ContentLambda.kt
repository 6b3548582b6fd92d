/*
 * Composable function object that renders Footer with the captured footer data when invoked.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable

internal class ContentLambda(val data: ElkFooterData) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Footer(data)
    }
}
