/*
 * Delegates to ScopeItem's own companion to supply the ScopeItem serializer.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class ErrorCompanion {
    public final KSerializer<ScopeItem> serializer() {
        return ScopeItem.Companion.serializer();
    }
}
