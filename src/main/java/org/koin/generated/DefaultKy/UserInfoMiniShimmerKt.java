/*
 * A composable that draws the shimmer form of the mini user-info block. It hands
 * userInfoMiniLayout the given background colour and modifier, the float Dimens.dimenLowerY0 (16)
 * and UserInfoMiniShimmerContent.INSTANCE. It follows the Compose restart-group protocol so that
 * unchanged calls can be skipped.
 */
package org.koin.generated.DefaultKy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

public final class UserInfoMiniShimmerKt {

    public static final void UserInfoMiniShimmerType2(int $changed, int $default, long backgroundColor, Composer $composer, Modifier modifier) {
        int $changed$iv = $changed;
        Modifier modifier$iv = modifier;
        $composer = $composer.startRestartGroup(-847209246);
        if (($default & 1) != 0) {
            $changed$iv |= 6;
        } else if (($changed & 14) == 0) {
            $changed$iv |= $composer.changed(backgroundColor) ? 4 : 2;
        }

        if (($default & 2) != 0) {
            $changed$iv |= 48;
        } else if (($changed & 112) == 0) {
            $changed$iv |= $composer.changed(modifier) ? 32 : 16;
        }

        // Mask 91 keeps the force bit and one bit from each parameter slot. A value of 18 (2 + 16)
        // means both slots report unchanged, and only then, with the composer skipping, is the
        // body skipped.
        if (($changed$iv & 91) != 18 || !$composer.getSkipping()) {
            if (($default & 2) != 0) {
                modifier$iv = Modifier.Companion;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-847209246, $changed$iv, -1, "sid.sdk.ui.base_components.shimmers.UserInfoMiniShimmerType2 (UserInfoMiniShimmerType2.kt:38)");
            }

            // The flags are remapped to the callee's slot order: the modifier moves from slot 1 to
            // slot 0, and backgroundColor moves from slot 0 to slot 1. 0x6000180 marks the third
            // and ninth arguments as static, and 248 (bits 3 to 7) selects defaults for the five
            // placeholder arguments.
            UserInfoMiniLayoutKt.userInfoMiniLayout(
                    modifier$iv,
                    backgroundColor,
                    Dimens.dimenLowerY0,
                    0.0F,
                    null,
                    null,
                    null,
                    null,
                    UserInfoMiniShimmerContent.INSTANCE,
                    $composer,
                    $changed$iv >> 3 & 0xe | 0x6000180 | $changed$iv << 3 & 0x70,
                    248
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Registers a restart with the original flags and the resolved modifier, so that
            // recomposition reruns this function with them.
            scope.updateScope(new UserInfoTextPhoneWrapper($changed, $default, backgroundColor, modifier$iv));
        }

    }
}
