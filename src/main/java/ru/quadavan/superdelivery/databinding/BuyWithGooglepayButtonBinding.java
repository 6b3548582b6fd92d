/*
 * Wraps an inflated buy_with_googlepay_button layout, whose root must be a RelativeLayout, as a
 * view binding that holds no child views. Callers get the binding from inflate or bind, then use
 * getRoot to place or show the view.
 */
package ru.quadavan.superdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import ru.quadavan.superdelivery.R;

public final class BuyWithGooglepayButtonBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private BuyWithGooglepayButtonBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static BuyWithGooglepayButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent only to supply layout params. The root is attached by hand
     * afterwards, so parent must be non-null when attachToParent is true.
     */
    public static BuyWithGooglepayButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.buy_with_googlepay_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BuyWithGooglepayButtonBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new BuyWithGooglepayButtonBinding((RelativeLayout) rootView);
    }
}
