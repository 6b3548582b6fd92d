/*
 * Each call defers to ContextHolder2.provideFirst with the stored holder and returns its result.
 */
package org.koin.generated.DefaultKy

internal class FirstProviderLambda(
    private val source: ContextHolder2
) : () -> Any? {
    override operator fun invoke(): Any? {
        return ContextHolder2.provideFirst(source)
    }
}
