package org.koin.generated.DefaultKy

/** Callback that does nothing. */
object UnitAction : () -> Unit {
    /**
     * Single shared instance with no state, so it can be reused anywhere.
     */
    override fun invoke() = Unit
}
