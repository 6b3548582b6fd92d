/*
 * Returns the shared App2AppDialogModelSerializer object as the KSerializer for
 * App2AppDialogModel.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.KSerializer;

public final class App2AppDialogModelSerializers {
    public final KSerializer<App2AppDialogModel> serializer() {
        return App2AppDialogModelSerializer.INSTANCE;
    }
}
