/*
 * Exposes a React Native module named Review that opens the RuStore in-app review flow and settles
 * a JavaScript promise with the outcome. The review manager is created on the first launch call
 * and reused afterwards, and each launch first requests review info, then starts the flow with it.
 */
package ru.quadavan.superdelivery.review

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

import ru.rustore.sdk.review.RuStoreReviewManager
import ru.rustore.sdk.review.RuStoreReviewManagerFactory
import ru.rustore.sdk.review.model.ReviewInfo

class ReviewModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    private var reviewInfo: ReviewInfo? = null
    private var reviewManager: RuStoreReviewManager? = null

    override fun getName(): String {
        return "Review"
    }

    @ReactMethod
    fun isAvailable(promise: Promise) {
        // Resolves true every time, without consulting the device or store.
        promise.resolve(true)
    }

    @ReactMethod
    fun launchReviewFlow(promise: Promise) {
        // If creation throws, the promise is rejected with INIT_ERROR and no review request is
        // made.
        if (reviewManager == null)
            try {
                reviewManager = RuStoreReviewManagerFactory.create(reactApplicationContext)
            } catch (e: Exception) {
                promise.reject("INIT_ERROR", e)
                return
            }
        reviewManager?.requestReviewFlow()?.addOnSuccessListener { reviewInfo ->
            this.reviewInfo = reviewInfo
            reviewManager?.launchReviewFlow(reviewInfo)
                ?.addOnSuccessListener { promise.resolve(true) }
                ?.addOnFailureListener { throwable -> promise.reject(throwable) }
        }?.addOnFailureListener { throwable ->
            promise.reject(throwable)
        }
    }
}
