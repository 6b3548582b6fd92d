package org.koin.generated.DefaultKy

import kotlinx.serialization.KSerializer
import sid.sdk.global.models.SIDDimensions
import sid.sdk.global.models.SIDFonts
import sid.sdk.global.models.SIDNetwork

/** The serializers of the preferences' fonts, dimensions and network elements. */
object SIDFontsSerializer : KSerializer<SIDFonts> by SIDFonts.serializer()

object SIDDimensionsSerializer : KSerializer<SIDDimensions> by SIDDimensions.serializer()

object SIDNetworkSerializer : KSerializer<SIDNetwork> by SIDNetwork.serializer()
