/*
 * Wraps a no-argument action, delegating every invocation straight to it.
 */
package org.koin.generated.DefaultKy

internal class InvokeAction(
    private val action: () -> Unit
) : () -> Unit by action
