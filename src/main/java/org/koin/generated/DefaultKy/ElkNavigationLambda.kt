/*
 * Runs one fetch-then-navigate step: beforeJob runs, the coroutine waits delay milliseconds, then
 * the repository is queried, and a success navigates while an ApiError goes to handleError.
 * afterJob runs whether or not any step threw, and a captured failure is then rethrown.
 */
package org.koin.generated.DefaultKy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.ElkNavigationLambda(
    screenName: String,
    subScreenName: String?,
    sourceType: ActionKind,
    afterJob: suspend CoroutineScope.() -> Unit,
    beforeJob: suspend CoroutineScope.() -> Unit,
    delay: Long,
    onCLRequest: DependencyBundle,
) = runCatching {
    beforeJob.invoke(this)
    delay(delay)
    // The root screen marker is requested without an element
    when (val response = onCLRequest.elkRepository.fetchData(
        widget = if (screenName == "!ITS_ELK_ROOT_SCREEN!") null else screenName,
        url = if (sourceType != ActionKind.NATIVE) null else screenName,
        screen = subScreenName
    )) {
        is ElkSuccessResult -> {
            // A data value that is not a RootELKResponse throws ClassCastException here, which
            // runCatching captures.
            onCLRequest.navigate(
                originParentCard = screenName,
                screenName = subScreenName,
                response = response.data as RootELKResponse,
                sourceType = sourceType
            )
        }

        is ApiError -> {
            onCLRequest.handleError(
                screenName = subScreenName,
                originParentCard = screenName
            )
        }
    }
}.also {
    afterJob.invoke(this)
}.getOrThrow()
