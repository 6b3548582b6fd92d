/*
 * A LinearLayout that keeps at most one direct CheckableFrameLayout child checked and records that
 * child's id in checkedId. ChildChangeListener attaches WidgetCheckedListener to each checkable
 * child as it is added. When a child reports a change, that listener unchecks the previously
 * recorded child and records the new one. check, addView and onFinishInflate change the selection
 * directly. They set suppressChange around their own unchecks so that WidgetCheckedListener
 * ignores the resulting callbacks. A checked id from XML is only stored at construction and is
 * applied in onFinishInflate, once the children exist.
 */
package ru.telnotro.widget.exradiolayout

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.ViewCompat

import ru.ixrenia.sdk.R

import xyz.sdk.widget.CheckableFrameLayout
import xyz.sdk.widget.CompoundFrameLayout

class CompoundFrameLayoutRadioGroup : LinearLayout {
    private var checkedId: Int = View.NO_ID
    private var widgetListener: WidgetCheckedListener =
        WidgetCheckedListener()
    private var hierarchyListener: ChildChangeListener =
        ChildChangeListener()
    /**
     * Called by WidgetCheckedListener when a child changes while no selection is recorded.
     */
    private var firstChangeListener: OnFirstChangeListener? = null
    /**
     * True while the group itself is changing children; WidgetCheckedListener returns at once
     * while it is set.
     */
    private var suppressChange = false

    val checkedRadioButtonId: Int
        get() = checkedId

    inner class ChildChangeListener : OnHierarchyChangeListener {
        private var delegateListener: OnHierarchyChangeListener? = null
        fun setDelegateListener(a: OnHierarchyChangeListener?) {
            delegateListener = a
        }

        override fun onChildViewAdded(parent: View, child: View) {
            // Fix view id if needed
            if (parent === this@CompoundFrameLayoutRadioGroup &&
                child is CheckableFrameLayout
            ) {
                // A generated id lets the child be recorded in checkedId and found again through
                // findViewById.
                if (child.getId() == View.NO_ID) {
                    child.id = ViewCompat.generateViewId()
                }
                child.setOnCheckedChangeWidgetListener(widgetListener)
            }
            // A listener passed to setOnHierarchyChangeListener is still called after the group's
            // own handling.
            if (delegateListener != null) {
                delegateListener!!.onChildViewAdded(parent, child)
            }
        }

        override fun onChildViewRemoved(parent: View, child: View) {
            if (parent === this@CompoundFrameLayoutRadioGroup &&
                child is CheckableFrameLayout
            ) {
                child.setOnCheckedChangeWidgetListener(null)
            }
            if (delegateListener != null) {
                delegateListener!!.onChildViewRemoved(parent, child)
            }
        }
    }

    constructor(context: Context?) : super(context) {
        setOrientation(VERTICAL)
        installHierarchyListener()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Unset attributes fall back to radioButtonStyle from the theme. checkedButton is only
        // stored here because the children are not inflated yet.
        val td: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CompoundFrameLayoutRadioGroup,
            android.R.attr.radioButtonStyle,
            0
        )
        val value: Int =
            td.getResourceId(R.styleable.CompoundFrameLayoutRadioGroup_android_checkedButton, View.NO_ID)
        if (value != View.NO_ID) {
            checkedId = value
        }
        val index: Int =
            td.getInt(R.styleable.CompoundFrameLayoutRadioGroup_android_orientation, VERTICAL)
        setOrientation(index)
        td.recycle()
        installHierarchyListener()
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        //do nothing
    }

    fun check(id: Int) {
        // don't even bother
        if (id != View.NO_ID && id == checkedId) {
            return
        }
        // The old child is unchecked under suppression, so the listener neither clears checkedId
        // nor fires onFirstChange.
        if (checkedId != View.NO_ID) {
            suppressChange = true
            uncheckChild(this, checkedId)
            suppressChange = false
        }
        if (id != View.NO_ID) {
            val v = findViewById<View>(id)
            if (v != null && v is CheckableFrameLayout) {
                v.setChecked(true)
            }
        }
        // checkedId is set last, so it holds id even when no checkable view with that id is found;
        // check(View.NO_ID) clears the selection.
        setCheckedId(id)
    }

    private fun setCheckedId(id: Int) {
        checkedId = id
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child is CheckableFrameLayout) {
            val button: CheckableFrameLayout? = child
            // A child added while already checked takes over the selection. For example, with A
            // recorded and B added checked, A is unchecked and checkedId becomes B's id.
            if (button!!.isChecked) {
                suppressChange = true
                if (checkedId != View.NO_ID) {
                    uncheckChild(this, checkedId)
                }
                suppressChange = false
                setCheckedId(button.getId())
            }
        }
        super.addView(child, index, params)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Applies the XML checkedButton now that the children exist, under suppression so the
        // listener neither fires onFirstChange nor rewrites checkedId.
        if (checkedId != View.NO_ID) {
            suppressChange = true
            val checkedView = findViewById<View>(checkedId)
            if (checkedView != null && checkedView is CheckableFrameLayout) {
                checkedView.isChecked = true
            }
            suppressChange = false
            setCheckedId(checkedId)
        }
    }

    fun setOnFirstChangeListener(onFirstChangeListener: OnFirstChangeListener) {
        firstChangeListener = onFirstChangeListener
    }

    /**
     * Keeps the internal listener installed and stores the caller's listener as its delegate.
     */
    override fun setOnHierarchyChangeListener(listener: OnHierarchyChangeListener) {
        hierarchyListener.setDelegateListener(listener)
    }

    fun installHierarchyListener() {
        // Calls super directly, bypassing the override above, which would only store a delegate.
        super.setOnHierarchyChangeListener(hierarchyListener)
    }

    /**
     * Children inflated from XML get RadioLayoutParams with its WRAP_CONTENT defaults.
     */
    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return RadioLayoutParams(getContext(), attrs)
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return p is RadioLayoutParams
    }

    override fun generateDefaultLayoutParams(): LayoutParams? {
        return RadioLayoutParams()
    }

    interface OnFirstChangeListener {
        fun onFirstChange()
    }

    interface OnCheckedChangeListener {
        fun onCheckedChange()
    }

    inner class WidgetCheckedListener : CompoundFrameLayout.OnCheckedChangeWidgetListener {
        override fun onCheckedChanged(compoundFrameLayout: CompoundFrameLayout, isChecked: Boolean) {
            if (suppressChange) {
                return
            }
            val oldCheckedId: Int = checkedRadioButtonId
            // Example: with nothing recorded, checking child X fires onFirstChange and then
            // records X's id. A later check of Y unchecks X silently and records Y's id.
            if (oldCheckedId == View.NO_ID && firstChangeListener != null) {
                firstChangeListener!!.onFirstChange()
            }
            suppressChange = true
            if (checkedRadioButtonId != View.NO_ID) {
                uncheckChild(this@CompoundFrameLayoutRadioGroup, checkedRadioButtonId)
            }
            suppressChange = false
            // An uncheck event clears the selection to View.NO_ID.
            setCheckedId(if (isChecked) compoundFrameLayout.getId() else View.NO_ID)
        }
    }

    class RadioLayoutParams : LayoutParams {
        constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}
        constructor() : super(WRAP_CONTENT, WRAP_CONTENT) {}

        /**
         * A missing layout_width or layout_height defaults to WRAP_CONTENT instead of being
         * required.
         */
        override fun setBaseAttributes(a: TypedArray, widthAttr: Int, heightAttr: Int) {
            width = if (a.hasValue(widthAttr)) {
                a.getLayoutDimension(widthAttr, "layout_width")
            } else {
                WRAP_CONTENT
            }
            height = if (a.hasValue(heightAttr)) {
                a.getLayoutDimension(heightAttr, "layout_height")
            } else {
                WRAP_CONTENT
            }
        }
    }

    override fun getAccessibilityClassName(): CharSequence? {
        return CompoundFrameLayoutRadioGroup::class.java.name
    }

    companion object {
        /**
         * findViewById also searches deeper descendants; an id that matches no
         * CheckableFrameLayout is ignored.
         */
        private fun uncheckChild(group: CompoundFrameLayoutRadioGroup, childId: Int) {
            val child: View? = group.findViewById(childId)
            if (child != null && child is CheckableFrameLayout) {
                child.setChecked(false)
            }
        }
    }
}
