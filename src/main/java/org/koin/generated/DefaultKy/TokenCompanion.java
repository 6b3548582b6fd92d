/*
 * Delegates to the BottomSheetState companion to supply the BottomSheetState serializer.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class TokenCompanion {

    public final KSerializer<BottomSheetState> serializer() {
        return BottomSheetState.Companion.serializer();
    }
}
