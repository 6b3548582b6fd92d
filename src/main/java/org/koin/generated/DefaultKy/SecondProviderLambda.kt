/*
 * Each call defers to ContextHolder2.provideSecond with the stored holder and returns its result
 * unchanged.
 */
package org.koin.generated.DefaultKy

internal class SecondProviderLambda(
    private val source: ContextHolder2
) : () -> Any? {
    override operator fun invoke(): Any? {
        return ContextHolder2.provideSecond(source)
    }
}
