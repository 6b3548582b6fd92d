// Stand-in for the app store's in-app review service (ru.rustore.sdk.review), which is not served and
// runs in the store's app: the flow is granted and "shown" with nothing to show.
package ru.rustore.sdk.review

import ru.rustore.sdk.review.model.ReviewInfo

class RuStoreReviewManager {
    fun requestReviewFlow(): Task<ReviewInfo> = Task.success(ReviewInfo())

    fun launchReviewFlow(reviewInfo: ReviewInfo): Task<Unit> = Task.success(Unit)
}
