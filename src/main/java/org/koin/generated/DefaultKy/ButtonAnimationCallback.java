/*
 * Reacts to the end of a SIDButton drawable animation by either resetting the button or queueing
 * the button's end runnable on its handler.
 */
package org.koin.generated.DefaultKy;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import sid.sdk.auth.view.SIDButton;

public final class ButtonAnimationCallback
extends Animatable2Compat.AnimationCallback {
    public final SIDButton button;

    public ButtonAnimationCallback(SIDButton sIDButton) {
        this.button = sIDButton;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        // Resets only when the button is neither animating nor in an active loading state. In
        // every other case the work is deferred to endRunnable.
        if (!this.button.isAnimating && !this.button.loadingState.active) {
            this.button.resetButton();
        } else {
            Handler handler = this.button.getHandler();
            // getHandler is null while the view is detached, and then nothing is posted.
            if (handler != null) {
                handler.post(this.button.endRunnable);
            }
        }
    }
}
