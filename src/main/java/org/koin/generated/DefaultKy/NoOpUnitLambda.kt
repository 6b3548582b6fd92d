package org.koin.generated.DefaultKy

/**
 * One shared instance for any required () -> Unit callback that should do nothing.
 */
object NoOpUnitLambda : Function0<Unit> {
    override operator fun invoke() {
        // Intentionally does nothing.
    }
}
