/*
 * Keeps the arguments of one ComposeLayout call so that call can be run again as a (Composer, Int)
 * -> Unit block. The file-level suppression allows calling the internal updateChangedFlags, which
 * gets the stored flags with bit 0 set on each run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposeLayoutWrapper(val size: Float, val changedFlags: Int, val style: Int, val flags: Long, val modifier: Modifier) : (Composer, Int) -> Unit {

    // Re-runs the layout with the stored arguments when its scope is recomposed.
    override fun invoke(composer: Composer, changed: Int) {
        ComposeLayout(
            size,
            updateChangedFlags(changedFlags or 1),
            style,
            flags,
            composer,
            modifier
        )
    }
}
