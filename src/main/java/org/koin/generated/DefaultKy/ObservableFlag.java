package org.koin.generated.DefaultKy;

import java.util.Observable;

public final class ObservableFlag extends Observable {
    @Override
    public final void setChanged() {
        // Widened to public because Observable.setChanged is protected, letting outside callers
        // mark a change.
        super.setChanged();
    }

    // No-op, so the changed flag stays set after notifying observers
    @Override
    public final void clearChanged() {
    }
}
