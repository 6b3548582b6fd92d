/*
 * A shared callback that takes no arguments and does nothing.
 */
package org.koin.generated.DefaultKy

object NoOpUnitLambda2 : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
