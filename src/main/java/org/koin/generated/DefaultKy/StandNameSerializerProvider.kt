// createSimpleEnumSerializer is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.koin.generated.DefaultKy

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

import sid.sdk.global.models.StandName

/**
 * Builds a kotlinx.serialization enum serializer for StandName that lists every constant under its
 * fully qualified serial name.
 */
internal object StandNameSerializerProvider : () -> KSerializer<StandName> {
    override fun invoke(): KSerializer<StandName> = createSimpleEnumSerializer(
        serialName = "sid.sdk.global.models.StandName",
        values = StandName.values(),
    )
}
