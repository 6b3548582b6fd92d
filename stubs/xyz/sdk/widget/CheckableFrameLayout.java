// Stand-in for the widget library's CheckableFrameLayout, which no registry serves: a CompoundFrameLayout
// that a tap toggles, as a compound button does.
package xyz.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;

public class CheckableFrameLayout extends CompoundFrameLayout {

    public CheckableFrameLayout(Context context) {
        super(context);
        setClickable(true);
    }

    public CheckableFrameLayout(Context context, AttributeSet set) {
        super(context, set);
        setClickable(true);
    }

    public CheckableFrameLayout(Context context, AttributeSet set, int defStyle) {
        super(context, set, defStyle);
        setClickable(true);
    }

    public CheckableFrameLayout(Context context, AttributeSet set, int defStyle, int defStyleRes) {
        super(context, set, defStyle, defStyleRes);
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        toggle();
        return super.performClick();
    }
}
