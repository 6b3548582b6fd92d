/*
 * A shared singleton zero-argument callback that does nothing when invoked.
 */
package org.koin.generated.DefaultKy

import kotlin.jvm.internal.Lambda

object UnitAction2 : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = Unit
}
