// Stand-in for the app store's review service, which is not served: see RuStoreReviewManager.kt.
package ru.rustore.sdk.review

import android.content.Context

object RuStoreReviewManagerFactory {
    fun create(context: Context): RuStoreReviewManager = RuStoreReviewManager(context)
}
