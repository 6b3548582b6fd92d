/*
 * Compose function that draws a fixed-size, rounded, shimmering placeholder for a profile image.
 * It applies size, clip and shimmer modifiers, in that order, to an empty Spacer. It follows the
 * restart-group protocol: it may skip its body when its input is unchanged, and it registers a
 * lambda that calls itself again with the same modifier and default mask when the scope
 * recomposes.
 */
package org.koin.generated.DefaultKy;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sid.sdk.ui.utils.extensions.ModifierExtensionsKt;

public abstract class ProfileImageShimmerKt {
    public static final void ProfileImageShimmer(Modifier modifier, Composer composer, final int n, final int n2) {
        Composer restartComposer = composer.startRestartGroup(-286160852);
        // Bit 0 of n2 set means the caller left out the modifier, so Modifier.Companion is used in
        // its place.
        int n3 = n2 & 1;
        // Builds the change state of the modifier in bits 1 to 3. A defaulted modifier gives n |
        // 6, which marks it static. If the caller passed no state (n & 14 is 0), the composer
        // decides: 4 means changed and 2 means same. Otherwise n is kept as given. For example, n
        // = 0 with an unchanged modifier gives 2.
        int changed = n3 != 0 ? n | 6 : (n & 14) == 0 ? (restartComposer.changed(modifier) ? 4 : 2) | n : n;
        // The body is skipped only when the masked flags equal 2 and the composer allows skipping.
        // Both 2 and 6 pass, since 6 & 11 = 2, while 4 (changed) or a set bit 0 forces the body to
        // run.
        if ((changed & 11) != 2 || !restartComposer.getSkipping()) {
            if (n3 != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-286160852, n, -1, "sid.sdk.ui.base_components.shimmers.subshimmers.userinfo.ProfileImageShimmer (ProfileImageShimmer.kt:16)");
            }
            // Size is applied before clip and shimmer, so the rounded clip and the shimmer cover
            // exactly that size.
            SpacerKt.Spacer(ModifierExtensionsKt.shimmerEffect(ClipKt.clip(SizeKt.size_3ABfNKs(modifier, Dimens.size), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dimens.cornerRadius))), restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final Modifier scopeModifier = modifier;
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer, Integer changedFlags) {
                    // n | 1 sets the force bit, so the restarted call runs its body instead of
                    // skipping. n2 is passed unchanged, so a default that was taken stays taken.
                    ProfileImageShimmerKt.ProfileImageShimmer(scopeModifier, composer, RecomposeScopeImplKt.updateChangedFlags(n | 1), n2);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
