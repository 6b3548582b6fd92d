/*
 * Callback that sets the shared pageFlags variable to false when invoked.
 */
package org.koin.generated.DefaultKy

internal object ResetFlagLambda3 : () -> Unit {
    override operator fun invoke() {
        pageFlags = false
    }
}
