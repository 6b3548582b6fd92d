/*
 * Shows React Native text on a single line, cutting characters off the end and appending three
 * dots until it fits the view width. setText applies an update at once if the view already has a
 * nonzero size; otherwise it hands the update to the UI thread. The last update is stored so that
 * onLayout can trim it again whenever the bounds change.
 */
package ru.quadavan.superdelivery.uncut_text

import android.content.Context
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.StaticLayout

import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.views.text.ReactTextUpdate
import com.facebook.react.views.text.ReactTextView

class UncutTextView(context: Context) : ReactTextView(context) {
    private var prevTextUpdate: ReactTextUpdate? = null

    override fun setText(update: ReactTextUpdate?) {
        if (isLayoutCalculated()) {
            setTextProperly(update)
        } else {
            UiThreadUtil.runOnUiThread {
                setTextProperly(update)
            }
        }
    }

    /**
     * Re-applying the stored update on a size change means text set before measurement is trimmed
     * again against the real width.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (changed) {
            prevTextUpdate?.let(::setTextProperly)
        }
    }

    private fun isLayoutCalculated(): Boolean {
        return width != 0 && height != 0
    }

    private fun lineWidth(span: SpannableStringBuilder): Float {
        val layout =
            StaticLayout.Builder.obtain(span, 0, span.length, paint, Int.MAX_VALUE)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0f, 1f)
                .setIncludePad(true)
                .setBreakStrategy(Layout.BREAK_STRATEGY_HIGH_QUALITY)
                .setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE)
                .build()

        return layout.getLineWidth(0)
    }

    private fun setTextProperly(update: ReactTextUpdate?) {
        prevTextUpdate = update

        val span = update?.text?.let { SpannableStringBuilder(it) }
        var text = span.toString()

        // Drop trailing characters until the text with an ellipsis fits into the view width
        span?.let {
            // Each pass drops one more character from the original text and builds a new layout,
            // so a string twenty characters too long costs twenty layouts. If even the three dots
            // alone overflow, the loop stops once text is empty.
            while (lineWidth(span) > width && text.isNotEmpty()) {
                text = text.dropLast(1)
                it.replace(0, span.length, text + "...")
            }
        }

        super.setText(
            update?.let {
                ReactTextUpdate(
                    span,
                    it.jsEventCounter,
                    it.containsImages(),
                    it.paddingLeft, it.paddingTop, it.paddingRight, it.paddingBottom,
                    it.textAlign,
                    it.textBreakStrategy,
                    it.justificationMode,
                )
            }
        )
    }
}
