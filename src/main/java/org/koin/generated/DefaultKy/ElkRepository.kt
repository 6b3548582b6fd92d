package org.koin.generated.DefaultKy

/**
 * The widget server's requests: a screen's json, a widget's content posted to the partner's
 * profile url, and the feedback on offers. Each answers an [ElkResult] (success or [ApiError]).
 */
interface ElkRepository {
    /** The url of the json of a screen ([widget] and [screen] null: the root screen). */
    fun buildElkUrl(widget: String?, screen: String?): String

    suspend fun fetchData(widget: String?, url: String?, screen: String?): Any

    suspend fun submitOffersFeedback(offerId: String?, eventType: String?)

    suspend fun postForm(url: String?, body: String?, contentType: String?, token: String?): Any
}
