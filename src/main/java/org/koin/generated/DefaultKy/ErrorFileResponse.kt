/*
 * Value-style error response carrying a code and message, with equality and hashing over code,
 * message and partnerCode.
 */
package org.koin.generated.DefaultKy

public class ErrorFileResponse(
  errorMessage: String,
  public val code: Int,
) : BaseContainer(0) {
  public val errorMessage: String = errorMessage

  /**
   * Always null, so it never affects equality and adds 0 to the hash.
   */
  public val partnerCode: String? = null

  override fun toString(): String =
      "ErrorFileResponse(code=${code}, errorMessage=${errorMessage}, partnerCode=${partnerCode})"

  override fun hashCode(): Int {
    // Combines the fields in declaration order with a factor of 31.
    val result = (errorMessage.hashCode() * 31 + code.hashCode()) * 31
    return result + (partnerCode?.hashCode() ?: 0)
  }

  override fun equals(other: kotlin.Any?): Boolean {
    if (this === other) return true
    if (other !is ErrorFileResponse) return false
    if (code != other.code) return false
    if (errorMessage != other.errorMessage) return false
    if (partnerCode != other.partnerCode) return false
    return true
  }
}
