/*
 * Draws a placeholder info card in Compose by passing a modifier, a background colour and
 * ShimmerContent to UserInfoMiniLayout.draw. It follows the restart-group protocol: it records in
 * a dirty mask which arguments changed, skips the body when neither changed and the composer
 * allows skipping, and registers InfoCardShimmerRestart so the composable can run again with the
 * same inputs.
 */
package org.koin.generated.DefaultKy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

public abstract class InfoCardShimmerKt {
    // Bit 1 of "used" marks the modifier as defaulted, bit 2 the color.
    public static final void InfoCardShimmer(int changed, int used, long defaultColor, Composer composer, Modifier modifier) {
        final Composer $composer = composer.startRestartGroup(1827022555);
        final int modifierDefault = used & 1;
        int $dirty;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked static (6), so on its own it never counts as changed.
            $dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            // Asks the composer whether the modifier differs from the stored one: 4 means it
            // differs, 2 means it is the same.
            $dirty = changed | ($composer.changed(modifier) ? 4 : 2);
        } else {
            modifier2 = modifier;
            $dirty = changed;
        }
        if ((changed & 112) == 0) {
            // The colour's state uses bits 4 to 6. It is 32 only when the caller passed a colour
            // that differs, and 16 otherwise, including when the colour is defaulted.
            $dirty |= ((used & 2) == 0 && $composer.changed(defaultColor)) ? 32 : 16;
        }
        // Mask 91 covers the force bit and the low two state bits of each argument. A result of 18
        // (2 plus 16) means both arguments are unchanged and nothing forces a run, so the previous
        // output is reused.
        if (($dirty & 91) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startDefaults();
            // When the restart is forced and the stored defaults are still valid, those defaults
            // are kept rather than computed again.
            if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if ((used & 2) != 0) {
                    // -113 clears bits 4 to 6, dropping the colour's change state because its
                    // value came from a default.
                    $dirty &= -113;
                }
            } else {
                modifier2 = modifierDefault != 0 ? (Modifier) Modifier.Companion : modifier2;
                if ((used & 2) != 0) {
                    // A defaulted colour is read from the theme here, which replaces whatever
                    // value the caller passed.
                    defaultColor = ColorsKt2.getUserInfoBackground(Color.Companion, $composer);
                    $dirty &= -113;
                }
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1827022555, $dirty, -1, "sid.sdk.ui.base_components.shimmers.subshimmers.userinfo.InfoCardShimmer (InfoCardShimmer.kt:38)");
            }
            // $dirty & 14 and $dirty & 112 forward the modifier and colour states in the same bit
            // positions. The last argument, 252, sets bits 2 to 7 of draw's defaults mask,
            // matching the 0.0f and null values passed in those positions.
            UserInfoMiniLayout.draw(modifier2, defaultColor, 0.0f, 0.0f, null, null, null, null, ShimmerContent.INSTANCE, $composer, $dirty & 14 | 0x6000000 | $dirty & 112, 252);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart captures the original flags and the resolved modifier and colour, so a
            // later restart calls InfoCardShimmer with the same inputs.
            endRestartGroup.updateScope(new InfoCardShimmerRestart(changed, used, defaultColor, modifier2));
        }
    }
}
