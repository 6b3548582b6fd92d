/*
 * Keeps nine callbacks, a modifier and two flag values for one ScreenContent call, and replays
 * that call on the Composer passed to invoke. Each callback is forwarded by the same name, so
 * ScreenContent receives exactly the functions captured at construction.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class UserInfoContentLambda(
    private val onPrimary: Function0<Unit>,
    private val modifier: Modifier,
    private val onSecondary: Function0<Unit>,
    private val onTertiary: Function0<Unit>,
    private val onQuaternary: Function0<Unit>,
    private val onTextChange: Function1<String, Unit>,
    private val onImageChange: Function1<String, Unit>,
    private val onCancel: Function0<Unit>,
    private val onDismiss: Function0<Unit>,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // ScreenContent takes the Composer as p1, the changed flags as p3 with their lowest bit
        // set (2 becomes 3), and the default flags as p4 unchanged. The Int given to invoke is
        // ignored.
        ScreenContent(
            onPrimary = onPrimary,
            modifier = modifier,
            onSecondary = onSecondary,
            onTertiary = onTertiary,
            onQuaternary = onQuaternary,
            onTextChange = onTextChange,
            onImageChange = onImageChange,
            onCancel = onCancel,
            onDismiss = onDismiss,
            p1 = p1,
            p3 = updateChangedFlags(changedFlags or 1),
            p4 = defaultFlags,
        )
    }
}
