/*
 * A stories list created from React Native, styled at construction, able to swap its item renderer
 * for one built with cell options, and sending events to JavaScript under its view id. The current
 * activity is its Android context when there is one, and the React context otherwise.
 */
package ru.quadavan.superdelivery.stories

import androidx.recyclerview.widget.RecyclerView
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.inappstory.sdk.AppearanceManager
import com.inappstory.sdk.stories.ui.list.StoriesList
import ru.quadavan.superdelivery.R

class SMStoriesList (context: ReactContext) : StoriesList(context.currentActivity ?: context) {
    private var mRequestedLayout = false
    private val reactContext = context

    init {
        layoutParams = RecyclerView.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        // Padding is on the left only. With clipping off, items scroll through the padded area
        // instead of being cut at it.
        this.setClipToPadding(false);
        this.setPadding(
            resources.getDimension(R.dimen.stories_view_padding).toInt(),
            0,
            0,
            0
        )

        appearanceManager = AppearanceManager()
            .withSMAppearanceSettings()
            .withListItemInterface(context)
    }

    fun updateListItemInterface(cellOptions: StoryCellOptions) {
        appearanceManager.csListItemInterface(StoriesListItem(reactContext, cellOptions))
    }

    /**
     * Besides the normal request, this posts one manual layout pass with the current bounds. The
     * flag merges repeated calls made before that pass runs into a single pass.
     */
    override fun requestLayout() {
        super.requestLayout()
        if (!mRequestedLayout) {
            mRequestedLayout = true;
            post {
                mRequestedLayout = false
                layout(left, top, right, bottom)
                onLayout(false, left, top, right, bottom);
            }
        }
    }

    /**
     * The event is addressed by this view's id, so it reaches the JavaScript component that owns
     * this view.
     */
    fun sendEvent(eventName: String, data: WritableMap) {
        reactContext.getJSModule(RCTEventEmitter::class.java).receiveEvent(
            id, eventName, data
        );
    }
}
