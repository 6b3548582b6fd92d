/*
 * Builds a kotlinx.serialization enum serializer for SIDErrorTypes from all its values under the
 * fully qualified name, with a new one on each call. The file-level suppression allows calling the
 * internal createSimpleEnumSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.koin.generated.DefaultKy

import kotlin.jvm.internal.Lambda
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import sid.sdk.global.models.SIDErrorTypes

/** Lazily creates the serializer for [SIDErrorTypes]. */
internal object ErrorTypesSerializer : Lambda<KSerializer<SIDErrorTypes>>(0), () -> KSerializer<SIDErrorTypes> {

    override fun invoke(): KSerializer<SIDErrorTypes> =
        createSimpleEnumSerializer("sid.sdk.global.models.SIDErrorTypes", SIDErrorTypes.values())
}
