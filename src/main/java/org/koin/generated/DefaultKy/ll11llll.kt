/*
 * Compose column content that skips when nothing relevant changed. When the fragment's if__2 is
 * null it closes the fragment's dialog, and otherwise it renders that value with the host
 * activity.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

class ll11llll(@JvmField val do__2: ll1lllllll) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Bits 0xe describe the scope argument, and when they are 0 the composer is asked: 4 means
        // the scope changed, 2 means it did not. For example, changed=0 with the same scope gives
        // dirty=2.
        val dirty = if ((changed and 0xe) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
        // When the masked bits equal 18 and the composer is skipping, the whole body, including
        // tracing, is skipped.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1243417519,
                    changed,
                    -1,
                    "sid.sdk.ui.screens.view.elk.fragment.NativeDialogFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (NativeDialogFragment.kt:62)"
                )
            }
            val fragment = do__2
            val args = fragment.if__2
            if (args == null) {
                // Nothing to show without arguments, so the dialog is closed
                fragment.dialog?.dismiss()
            } else {
                // requireActivity throws if the fragment is not attached to an activity.
                val activity = fragment.requireActivity()
                IIIIIIIIlI.do__2(args, activity, null, composer, 64, 4)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
