// Stand-in for the app store's in-app review service (ru.rustore.sdk.review), which is not served and
// runs in the store's app: without the store's app on the device the flow fails with the store's error;
// with it the flow is granted and "shown" with nothing to show (the store's own screen can't be had).
package ru.rustore.sdk.review

import android.content.Context
import android.content.pm.PackageManager
import ru.rustore.sdk.core.exception.RuStoreNotInstalledException
import ru.rustore.sdk.review.model.ReviewInfo

class RuStoreReviewManager internal constructor(private val context: Context) {
    fun requestReviewFlow(): Task<ReviewInfo> = try {
        context.packageManager.getPackageInfo(STORE_PACKAGE, 0)
        Task.success(ReviewInfo())
    } catch (e: PackageManager.NameNotFoundException) {
        Task.failure(RuStoreNotInstalledException())
    }

    fun launchReviewFlow(reviewInfo: ReviewInfo): Task<Unit> = Task.success(Unit)

    private companion object {
        const val STORE_PACKAGE = "ru.vk.store"
    }
}
