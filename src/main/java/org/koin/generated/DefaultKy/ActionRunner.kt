/*
 * Turns an optional two-argument action into a no-argument callback that passes the target chip
 * and its click; a null action does nothing.
 */
package org.koin.generated.DefaultKy

class ActionRunner(
    private val action: ((ELKChip, Any?) -> Unit)?,
    private val target: ELKChip
) : () -> Unit {
    override fun invoke() {
        action?.invoke(target, target.click)
    }
}
