/*
 * The same view binding shape for the googlepay_button layout: the root RelativeLayout is the only
 * view it keeps, reached through getRoot after inflate or bind.
 */
package ru.quadavan.superdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import ru.quadavan.superdelivery.R;

public final class GooglepayButtonBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private GooglepayButtonBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root receives no layout params from a container.
     */
    public static GooglepayButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GooglepayButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.googlepay_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails fast on a null root. A root that is not a RelativeLayout throws ClassCastException at
     * the cast instead.
     */
    public static GooglepayButtonBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new GooglepayButtonBinding((RelativeLayout) rootView);
    }
}
