/*
 * Singleton no-op callback usable wherever a () -> Unit is expected.
 */
package org.koin.generated.DefaultKy

object EmptyUnitLambda : () -> Unit {
    override fun invoke() {}
}
