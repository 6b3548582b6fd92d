/*
 * One shared instance of a zero-argument callback that returns Unit without acting.
 */
package org.koin.generated.DefaultKy

import kotlin.jvm.internal.Lambda

object UnitAction22 : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = Unit
}
