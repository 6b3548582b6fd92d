/*
 * Lets JavaScript share a local file through the Android chooser. share turns the given path into
 * a FileProvider URI, picks a MIME type and launches an ACTION_SEND chooser for a result. It keeps
 * the caller's promise so that onActivityResult can resolve it when the chooser returns. Failures
 * before launch reject at once with an error code. Only one promise is held at a time, so a second
 * share before the first returns replaces the earlier pending one.
 */
package ru.quadavan.superdelivery.share_file

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import com.facebook.react.bridge.ActivityEventListener
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import java.io.File

class ShareFileModule(val reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext),
        ActivityEventListener {
    /**
     * The pending promise from share, cleared once it is resolved or rejected.
     */
    private var promise: Promise? = null

    init {
        // Without this registration, onActivityResult is never called and the promise would stay
        // pending.
        reactContext.addActivityEventListener(this)
    }

    override fun getName(): String {
        return "ShareFileModule"
    }

    private fun getUriFromPath(path: String): Uri {
        val uri = Uri.parse(path)
        val file = File(uri.path.toString())
        val authority = reactContext.packageName + AUTHORITY_SUFFIX
        return FileProvider.getUriForFile(reactContext, authority, file)
    }

    private fun getMimeType(externalMime: String?, uri: Uri): String {

        return if (externalMime != null) externalMime
        else reactContext.contentResolver.getType(uri) ?: "*/*"
    }

    @ReactMethod
    fun share(content: ReadableMap, options: ReadableMap, promise: Promise) {
        val path = content.getString("path")
        if (path == null) {
            Log.i("ShareModule", "Path cannot be null")
            promise.reject(E_ERROR_PATH, "Path cannot be null")
            return
        }

        // Stored before launching so the result callback can find it; the catch below clears it
        // again.
        this.promise = promise

        try {
            val mime = content.getString("mime")
            val message = content.getString("message")
            val uri = getUriFromPath(path)
            val type = getMimeType(mime, uri)

            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_STREAM, uri)
                this.type = type
                if (message != null) {
                    putExtra(Intent.EXTRA_TEXT, message)
                }
            }

            val dialogTitle = options.getString("dialogTitle")
            // A missing dialogTitle becomes an empty chooser title.
            val intentToShow = Intent.createChooser(intent, dialogTitle ?: "")
            val activity = currentActivity
            if (activity != null) {
                activity.startActivityForResult(intentToShow, REQUEST_LAUNCH_SHARE_CODE)
            } else {
                reactApplicationContext.startActivityForResult(intentToShow, REQUEST_LAUNCH_SHARE_CODE, null)
            }
        } catch (ex: Exception) {
            this.promise = null
            Log.e("ShareModule", ex.message.toString())
            promise.reject(E_ERROR_TO_OPEN_DIALOG, "Failed to open share dialog")
        }
    }

    override fun onActivityResult(activity: Activity?, requestCode: Int, resultCode: Int, intent: Intent?) {
        // resultCode is not checked, so the promise resolves with action "sharedAction" whenever
        // the chooser returns under this request code.
        if (requestCode == REQUEST_LAUNCH_SHARE_CODE && promise != null) {
            val result = Arguments.createMap()
            result.putString("action", ACTION_SHARED)
            promise?.resolve(result)
            promise = null
        }
    }

    /**
     * Required by ActivityEventListener; new intents need no handling here.
     */
    override fun onNewIntent(intent: Intent?) {

    }

    companion object {
        private const val REQUEST_LAUNCH_SHARE_CODE = 13005
        private const val E_ERROR_TO_OPEN_DIALOG = "E_ERROR_TO_OPEN_DIALOG"
        private const val E_ERROR_PATH = "E_PATH_NOT_FOUND"
        private const val AUTHORITY_SUFFIX = ".share.fileprovider"
        private const val ACTION_SHARED = "sharedAction"

    }
}
