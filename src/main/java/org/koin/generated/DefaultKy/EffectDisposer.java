package org.koin.generated.DefaultKy;

import androidx.compose.runtime.DisposableEffectResult;

public final class EffectDisposer
implements DisposableEffectResult {
    public final ActionHandler listener;
    public final ScreenOwner owner;

    public EffectDisposer(ActionHandler actionHandler, ScreenOwner screenOwner) {
        this.listener = actionHandler;
        this.owner = screenOwner;
    }

    /**
     * Runs when the effect leaves composition and tells the handler to hide this owner's screen.
     */
    @Override
    public final void dispose() {
        this.listener.dispatch(new HideScreen(this.owner));
    }
}
