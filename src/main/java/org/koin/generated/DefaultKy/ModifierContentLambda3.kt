/*
 * Captures a Modifier so that a composable invoke() can later render ProfileImageShimmer with it.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ModifierContentLambda3(val modifier: Modifier)

@Composable
operator fun ModifierContentLambda3.invoke() {
	ProfileImageShimmer(modifier)
}
