package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class TokenCompanion {

    public final KSerializer<ActionHandler2> serializer() {
        // Serializer entry point for ActionHandler2, returning its serializer's instance.
        return ActionHandler2Serializer.instance;
    }
}
