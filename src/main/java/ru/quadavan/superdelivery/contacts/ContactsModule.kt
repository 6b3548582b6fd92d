/*
 * Opens the system picker for phone numbers and turns the chosen row into a map for JS. pick
 * stores the promise and starts the picker. The module, registered as an activity event listener
 * when it is built, gets the outcome in onActivityResult. That method claims the stored promise
 * and queries the returned uri for the display name and the number. Failures reject with
 * E_NO_ACTIVITY, E_NO_PICKER, E_CANCELLED or E_NO_CONTACT.
 */
package ru.quadavan.superdelivery.contacts

import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import com.facebook.react.bridge.ActivityEventListener
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import ru.quadavan.superdelivery.native_packages_platform.ModuleNames

/**
 * Lets the user pick one phone number from the system contacts app, which grants access to that entry
 * alone, so no contacts permission is needed. Resolves {name, phoneNumber}.
 */
class ContactsModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext),
    ActivityEventListener {
    /**
     * Only the latest pick's promise is kept.
     */
    private var promise: Promise? = null

    init {
        // This registration routes the picker's result back to onActivityResult; without it the
        // stored promise would never settle.
        reactContext.addActivityEventListener(this)
    }

    override fun getName(): String {
        return ModuleNames.contacts
    }

    @ReactMethod
    fun pick(promise: Promise) {
        val activity = currentActivity ?: return promise.reject(E_NO_ACTIVITY, "No activity")
        // The promise is stored before the picker starts so that the result callback can find it.
        this.promise = promise
        try {
            val intent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
            activity.startActivityForResult(intent, REQUEST_PICK_CONTACT)
        } catch (e: Exception) {
            // Clearing it keeps a later, unrelated result from settling this already rejected
            // promise.
            this.promise = null
            promise.reject(E_NO_PICKER, e)
        }
    }

    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        // Results that arrive while no pick is pending are ignored.
        val promise = promise ?: return
        // Other request codes belong to other components; they are skipped and the pending promise
        // is kept.
        if (requestCode != REQUEST_PICK_CONTACT) return
        // The promise is cleared before any outcome is reported, so each promise settles exactly
        // once.
        this.promise = null

        val uri = data?.data
        // Backing out of the picker gives RESULT_CANCELED, and a result without a data uri also
        // counts as cancelled.
        if (resultCode != Activity.RESULT_OK || uri == null) {
            return promise.reject(E_CANCELLED, "No contact was picked")
        }
        val columns = arrayOf(
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER
        )
        try {
            // Values are read by index in projection order: 0 is the display name and 1 the
            // number. use closes the cursor, including on the early return.
            activity.contentResolver.query(uri, columns, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    return promise.resolve(Arguments.createMap().apply {
                        putString("name", cursor.getString(0))
                        putString("phoneNumber", cursor.getString(1))
                    })
                }
            }
            // Reached when the query gives no cursor or an empty one.
            promise.reject(E_NO_CONTACT, "The picked contact can't be read")
        } catch (e: Exception) {
            promise.reject(E_NO_CONTACT, e)
        }
    }

    override fun onNewIntent(intent: Intent) {}

    companion object {
        /**
         * This code tags this module's picker request in onActivityResult.
         */
        private const val REQUEST_PICK_CONTACT = 13007
        private const val E_NO_ACTIVITY = "E_NO_ACTIVITY"
        private const val E_NO_PICKER = "E_NO_PICKER"
        private const val E_CANCELLED = "E_CANCELLED"
        private const val E_NO_CONTACT = "E_NO_CONTACT"
    }
}
