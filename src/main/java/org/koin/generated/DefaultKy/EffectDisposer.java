/*
 * Compose disposal hook that holds an ActionHandler and an ELKData owner. When the effect is
 * disposed, it dispatches a HideScreen action carrying that owner, so leaving composition hides
 * the screen it belongs to.
 */
package org.koin.generated.DefaultKy;

import androidx.compose.runtime.DisposableEffectResult;
import sid.sdk.ui.models.root.ELKData;

public final class EffectDisposer
implements DisposableEffectResult {
    public final ActionHandler listener;
    public final ELKData owner;

    public EffectDisposer(ActionHandler actionHandler, ELKData screenOwner) {
        this.listener = actionHandler;
        this.owner = screenOwner;
    }

    @Override
    public final void dispose() {
        this.listener.dispatch(new HideScreen(this.owner));
    }
}
