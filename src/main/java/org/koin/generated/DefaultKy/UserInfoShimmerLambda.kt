/*
 * Draws the loading placeholder for a user info block inside a column: a profile image shimmer, a
 * title shimmer and a row of hotkey shimmers, separated by vertical spacers of two sizes. The
 * hotkey row either spreads its items evenly or packs them centred with a fixed gap, chosen by
 * useEvenHorizontalSpacing.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

public class UserInfoShimmerLambda {

    @Composable
    public fun Content(scope: ColumnScope) {
        ProfileImageShimmer()
        Spacer(Modifier.height(Dimens.shimmerSpacerLarge))
        TitleShimmer()
        Spacer(Modifier.height(Dimens.shimmerSpacerMedium))
        // Arrangement depends on the device setup
        val hotkeysArrangement: Arrangement.Horizontal =
            if (useEvenHorizontalSpacing()) Arrangement.SpaceEvenly
            else Arrangement.spacedBy(Dimens.shimmerItemSpacing, Alignment.CenterHorizontally)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = hotkeysArrangement,
            verticalAlignment = Alignment.Top,
        ) {
            // Exactly four hotkey placeholders are drawn, a fixed count that depends on no data.
            repeat(4) { iterator ->
                HotKeyShimmer()
                if ((hotkeysArrangement == Arrangement.Center) && (4 != iterator + 1)) {
                    Spacer(Modifier.width(Dimens.shimmerItemSpacing))
                }
            }
        }
    }

    public companion object {

        /**
         * The class holds no state, so one shared instance can serve every caller.
         */
        public val INSTANCE: UserInfoShimmerLambda = UserInfoShimmerLambda()
    }
}
