/*
 * A single shared function object that always returns the boxed Int 0.
 */
package org.koin.generated.DefaultKy

import kotlin.jvm.internal.Lambda

internal object ZeroIntLambda : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any = 0
}
