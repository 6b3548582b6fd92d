/*
 * Supplies a fixed string stating that the error message was empty.
 */
package org.koin.generated.DefaultKy

internal object EmptyErrorMessageLambda : Function0<String> {
  override fun invoke(): String = "Error message was empty"
}
