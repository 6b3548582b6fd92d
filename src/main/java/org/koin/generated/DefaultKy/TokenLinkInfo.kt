/*
 * Pairs an access token string with its LinkInformation.
 */
package org.koin.generated.DefaultKy

import sid.sdk.global.models.LinkInformation

internal class TokenLinkInfo(
  val accessToken: String,
  val linkInformation: LinkInformation,
)
