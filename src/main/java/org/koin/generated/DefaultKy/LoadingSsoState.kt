/*
 * Loading SSO screen state; EMPTY has no partner colour and no screen to open.
 */
package org.koin.generated.DefaultKy

internal data class LoadingSsoState(
  val partnerColorInt: Int?,
  val openScreen: LoginState?,
) {
  companion object {
    @JvmField
    val EMPTY: LoadingSsoState = LoadingSsoState(null, null)
  }
}
