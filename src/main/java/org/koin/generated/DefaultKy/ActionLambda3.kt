package org.koin.generated.DefaultKy

/**
 * Calls the wrapped [action].
 */
class ActionLambda3(
    val action: () -> Unit,
) : Function0<Unit> {
    /**
     * Being a Function0, it can be passed wherever a () -> Unit is expected.
     */
    override fun invoke() {
        action()
    }
}
