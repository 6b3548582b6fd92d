/*
 * Holds an ActionHandler2 state, a FragmentActivity and a modifier so that a composable invoke can
 * later draw BottomSheet with them.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity

class App2AppSheetLambda(
    private val bottomSheetState: ActionHandler2,
    private val activity: FragmentActivity,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        BottomSheet(
            data = bottomSheetState,
            activity = activity,
            modifier = modifier,
        )
    }
}
