/*
 * Delegates to the ClickAction2 companion to supply the ClickAction2 serializer.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class StateCompanion {

    public final KSerializer<ClickAction2> serializer() {
        return ClickAction2.Companion.serializer();
    }
}
