/*
 * Factory that returns a new InterceptorHolder on every call, typed as Any.
 */
package org.koin.generated.DefaultKy

object InstanceFactoryLambda: () -> Any {
    override fun invoke(): Any {
        return InterceptorHolder()
	}
}
