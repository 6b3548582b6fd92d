/*
 * Writes each TokenStatus it receives into owner's app token RAM storage, which is cast to
 * RamStateWriter.
 */
package org.koin.generated.DefaultKy

internal class TokenStatusHandler(
  private val owner: AppTokenSessionManager,
) : Function1<TokenStatus, Unit> {

  override operator fun invoke(tokenStatus: TokenStatus) {
    (owner.appTokenRamStorage as RamStateWriter).write(tokenStatus)
  }
}
