/*
 * Function object that calls resolve on the held ContextHolder2 each time it is invoked.
 */
package org.koin.generated.DefaultKy

class ProviderLambda(val provider: ContextHolder2) : () -> Any? {
    override fun invoke(): Any? = provider.resolve()
}
