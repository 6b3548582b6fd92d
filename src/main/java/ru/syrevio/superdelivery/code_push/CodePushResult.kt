/*
 * Outcomes of a code push lookup; only Loaded carries a bundle path, and UnknownError keeps the
 * throwable.
 */
package ru.syrevio.superdelivery.code_push

sealed class CodePushResult {
    object NotFound : CodePushResult()
    object NonFoundLoadedBundle : CodePushResult()
    object Loading : CodePushResult()
    data class NotFoundBundleUrl(val attemptedUrl: String) : CodePushResult()
    data class Loaded(val bundlePath: String) : CodePushResult()
    data class UnknownError(val exception: Throwable) : CodePushResult()
}
