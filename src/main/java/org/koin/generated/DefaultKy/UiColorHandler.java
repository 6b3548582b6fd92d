/*
 * Decides whether the UI uses a dark theme, from the user's UIColorMode setting and, in AUTO mode,
 * the system night mode. Two synchronized lazies fetch the Android Context and the UiRamStorage
 * from Koin's global container on first use, and both checks share them. isDarkThemeEnabled reads
 * the current mode once, for plain code. isDarkTheme is the composable form: it collects the mode
 * as Compose state, so its caller recomposes when the setting changes.
 */
package org.koin.generated.DefaultKy;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.Qualifier;

import sid.sdk.ui.models.root.UIColorMode;

public abstract class UiColorHandler {
    /**
     * With SYNCHRONIZED, the first thread to read a value runs the Koin lookup and other threads
     * wait for it, so each dependency is resolved once. Koin must already be started with Context
     * and UiRamStorage definitions before the first read.
     */
    public static final Lazy<Context> contextLazy$delegate =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, UiColorHandler::contextLazy_delegate$lambda$0$0);
    public static final Lazy colorModeLazy$delegate =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, UiColorHandler::colorModeLazy_delegate$lambda$1$0);

    private static final Context contextLazy_delegate$lambda$0$0() {
        return (Context)GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(Context.class), (Qualifier)null, (Function0)null);
    }

    private static final UiRamStorage colorModeLazy_delegate$lambda$1$0() {
        return (UiRamStorage)GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(UiRamStorage.class), (Qualifier)null, (Function0)null);
    }

    public static final boolean isDarkThemeEnabled() {
        // night bits of the current system configuration
        int nightMode = contextLazy$delegate.getValue().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // The stored mode is read once, with no subscription. A null mode would make the switch
        // below throw a NullPointerException.
        UIColorMode colorMode = (UIColorMode)((UiStateStore)(UiRamStorage)colorModeLazy$delegate.getValue()).getPublicUiColorMode().getValue();
        boolean isDark = true;
        switch (colorMode) {
            // isDark starts true and only the LIGHT branch clears it. AUTO breaks out early when
            // the night bits equal UI_MODE_NIGHT_YES; otherwise it falls through into LIGHT. So
            // AUTO with night mode NO or undefined gives false, and DARK keeps true.
            case AUTO:
                if (nightMode == Configuration.UI_MODE_NIGHT_YES) {
                    break;
                }
            case LIGHT:
                isDark = false;
                break;
            case DARK:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return isDark;
    }

    public static final boolean isDarkTheme(Composer $composer) {
        $composer.startReplaceableGroup(2097918827);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2097918827, 0, -1, "sid.sdk.ui.utils.isDarkTheme (UiColorHandler.kt:15)");
        }

        boolean isDark = false;
        // collectAsState subscribes to the public colour-mode flow, so a later change of mode
        // recomposes the caller with the new answer.
        UIColorMode colorMode = (UIColorMode)SnapshotStateKt.collectAsState(((UiStateStore)(UiRamStorage)colorModeLazy$delegate.getValue()).getPublicUiColorMode(), null, $composer, 8, 1).getValue();
        // AUTO defers to isSystemInDarkTheme; LIGHT keeps the initial false.
        if (colorMode == UIColorMode.AUTO) {
            isDark = DarkThemeKt.isSystemInDarkTheme($composer, 0);
        } else if (colorMode == UIColorMode.DARK) {
            isDark = true;
        } else if (colorMode != UIColorMode.LIGHT) {
            throw new NoWhenBranchMatchedException();
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return isDark;
    }
}
