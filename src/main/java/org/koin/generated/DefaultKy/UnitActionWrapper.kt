package org.koin.generated.DefaultKy

/**
 * Обёртка для действий без параметров.
 */
class UnitActionWrapper(private val action: () -> Unit) : () -> Unit {
    /**
     * Runs the wrapped action on every call; its exceptions pass through unchanged.
     */
    override fun invoke() {
        action()
    }
}
