/*
 * Starts the system photo picker for a JS caller and sends the outcome back through that caller's
 * callback. pickMedia stores the callback and starts the picker. The result arrives in
 * onActivityResult, which answers a cancellation directly or passes the URIs to onAssetsObtained.
 * That method builds the payload on a background thread. Only one callback is pending at a time,
 * and it is cleared once answered.
 */
package ru.quadavan.superdelivery.media_picker

import android.app.Activity
import android.content.Intent
import android.net.Uri

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

import com.facebook.react.bridge.ActivityEventListener
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap

import java.util.concurrent.Executors

class MediaPicker(val reactContext: ReactApplicationContext) : ActivityEventListener {

  /**
   * The callback of the request in progress; a new pickMedia call replaces any earlier one that
   * has not been answered.
   */
  private var callback: Callback? = null

  /**
   * A single worker thread, so payloads are built one after another and never on the thread that
   * delivers results.
   */
  private val executor = Executors.newSingleThreadExecutor()

  init {
    // Registers for activity results, so onActivityResult runs for this picker.
    reactContext.addActivityEventListener(this)
  }

  private fun onAssetsObtained(fileUris: List<Uri?>) {
    // Takes and clears the pending callback, then builds the payload on a shared background
    // thread and answers that callback, even on error.
    val currentCallback = callback
    callback = null
    executor.submit {
      try {
        currentCallback?.invoke(Utils.getSucceedPayload(fileUris, reactContext))
      } catch (e: Exception) {
        currentCallback?.invoke(Utils.getErrorPayload())
      }
    }
  }

  fun pickMedia(config: ReadableMap, callback: Callback) {
    //checks
    if (reactContext.currentActivity == null) {
      // With no activity the error is sent at once and the callback is never stored.
      callback.invoke(Utils.getErrorPayload())
      return
    }
    this.callback = callback

    //config
    val config = MediaConfig(config)

    val mediaType = when {
      config.isSelectOnlyPhoto -> ActivityResultContracts.PickVisualMedia.ImageOnly
      config.isSelectOnlyVideo -> ActivityResultContracts.PickVisualMedia.VideoOnly
      else -> ActivityResultContracts.PickVisualMedia.ImageAndVideo
    }

    val request = PickVisualMediaRequest.Builder()
      .setMediaType(mediaType)
      .build()

    //selectionLimit
    val intent = when {
      config.isSingleSelect -> {
        ActivityResultContracts.PickVisualMedia().createIntent(
          reactContext.applicationContext,
          request
        )
      }
      else -> {
        // A limit above 1 is passed to the picker, for example 5 allows up to five items; a limit
        // of 0 or below uses the contract's default maximum.
        val strategy =
          if (config.selectionLimit > 1) {
            ActivityResultContracts.PickMultipleVisualMedia(
              config.selectionLimit
            )
          }
          else {
            ActivityResultContracts.PickMultipleVisualMedia()
          }

        strategy.createIntent(
          reactContext.applicationContext,
          request
        )
      }
    }

    try {
      reactContext.currentActivity!!.startActivityForResult(intent, MEDIA_PICK_REQUEST)
    } catch (e: Exception) {
      // If the launch fails, the callback is answered and cleared so that a later result cannot
      // answer it again.
      callback.invoke(Utils.getErrorPayload())
      this.callback = null
    }
  }

  override fun onActivityResult(
    activity: Activity,
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    // Results with other request codes, or arriving with no pending callback, are ignored.
    if (requestCode == MEDIA_PICK_REQUEST && callback != null) {
      val currentCallback = callback

      // Every result other than RESULT_OK counts as a cancellation, and the callback is cleared
      // whether or not the invoke throws.
      if (resultCode != Activity.RESULT_OK) {
        currentCallback?.let {
          try {
            it.invoke(Utils.getCancelledPayload())
          } catch (e: Exception) {
            callback?.invoke(Utils.getErrorPayload())
          } finally {
            callback = null
          }
        }
        callback = null
        return
      }

      // A successful result goes on with whatever URIs the intent holds, which may be none if data
      // is null.
      onAssetsObtained(Utils.collectUrisFromData(data))
    }
  }

  override fun onNewIntent(intent: Intent) {}
}

const val MEDIA_PICK_REQUEST = 13003
