/*
 * A CheckableFrameLayout with radio behaviour: toggle only passes through while the view is
 * unchecked, so a toggle can select it but never deselect it, and unchecking is left to code such
 * as the radio group.
 */
package ru.telnotro.widget.exradiolayout

import android.content.Context
import android.util.AttributeSet

import xyz.sdk.widget.CheckableFrameLayout

class RadioFrameLayout : CheckableFrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, set: AttributeSet?) : super(context, set)

    constructor(context: Context, set: AttributeSet?, defStyle: Int) : super(context, set, defStyle)

    constructor(context: Context, set: AttributeSet?, defStyle: Int, defStyleRes: Int) :
        super(context, set, defStyle, defStyleRes)

    override fun getAccessibilityClassName(): CharSequence? {
        return RadioFrameLayout::class.java.name
    }

    override fun toggle() {
        if (!checked) {
            super.toggle()
        }
    }
}
