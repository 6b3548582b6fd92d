/*
 * Closes the current replaceable group and then the current node on a Compose Composer, and
 * reports whether a composition trace is running.
 */
package org.koin.generated.DefaultKy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public abstract class ComposeEndKt {
    public static boolean endComposeGroup(Composer $this$endComposeGroup) {
        $this$endComposeGroup.endReplaceableGroup();
        $this$endComposeGroup.endNode();
        return ComposerKt.isTraceInProgress();
    }
}
