/*
 * Collects a boolean flow for one SIDButton. It invokes the button's launch action on each true
 * emission, ignores false ones, and returns Unit without suspending.
 */
package org.koin.generated.DefaultKy;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import sid.sdk.auth.view.SIDButton;

// Runs the button's launch action when the collected flag is true
public final class ButtonEnabledCollector implements FlowCollector {
    public final SIDButton button;

    public ButtonEnabledCollector(
            SIDButton button) {
        this.button = button;
    }

    @Override
    public final Object emit(Object isEnabled, Continuation continuation) {
        // The cast assumes Boolean emissions; a null value would throw on unboxing.
        if (!(Boolean) isEnabled) return Unit.INSTANCE;
        button.launchAction.invoke();
        return Unit.INSTANCE;
    }
}
