/*
 * Returns the serializer cached in the SIDErrorTypes lazy delegate, which is created on first
 * request and reused afterwards.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

import sid.sdk.global.models.SIDErrorTypes;

public final class SIDErrorTypesCompanion {

    public final KSerializer<SIDErrorTypes> serializer() {
        return (KSerializer) SIDErrorTypes.$cachedSerializer$delegate.getValue();
    }
}
