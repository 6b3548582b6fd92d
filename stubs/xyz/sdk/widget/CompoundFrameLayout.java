// Stand-in for the widget library's CompoundFrameLayout, which no registry serves: a FrameLayout with a
// checked state that tells its widget listener of each change and shows it as state_checked.
package xyz.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.FrameLayout;

public class CompoundFrameLayout extends FrameLayout implements Checkable {
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    protected boolean checked;
    private OnCheckedChangeWidgetListener widgetListener;

    public interface OnCheckedChangeWidgetListener {
        void onCheckedChanged(CompoundFrameLayout compoundFrameLayout, boolean isChecked);
    }

    public CompoundFrameLayout(Context context) {
        super(context);
    }

    public CompoundFrameLayout(Context context, AttributeSet set) {
        super(context, set);
    }

    public CompoundFrameLayout(Context context, AttributeSet set, int defStyle) {
        super(context, set, defStyle);
    }

    public CompoundFrameLayout(Context context, AttributeSet set, int defStyle, int defStyleRes) {
        super(context, set, defStyle, defStyleRes);
    }

    public void setOnCheckedChangeWidgetListener(OnCheckedChangeWidgetListener listener) {
        widgetListener = listener;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        refreshDrawableState();
        if (widgetListener != null) {
            widgetListener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE_SET);
        }
        return state;
    }
}
