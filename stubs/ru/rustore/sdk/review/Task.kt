// Stand-in for the app store's review service, which is not served: see RuStoreReviewManager.kt.
// A finished task: each listener added runs at once with its outcome.
package ru.rustore.sdk.review

class Task<T> private constructor(private val result: T?, private val error: Throwable?) {
    fun addOnSuccessListener(listener: (T) -> Unit): Task<T> {
        if (error == null) listener(result as T)
        return this
    }

    fun addOnFailureListener(listener: (Throwable) -> Unit): Task<T> {
        if (error != null) listener(error)
        return this
    }

    companion object {
        fun <T> success(result: T) = Task(result, null)

        fun <T> failure(error: Throwable) = Task<T>(null, error)
    }
}
