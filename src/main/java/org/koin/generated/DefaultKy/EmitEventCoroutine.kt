package org.koin.generated.DefaultKy

/**
 * The event is wrapped in AuthSessionCallback before it is dispatched.
 */
suspend fun EmitEventCoroutine(repository: ActionHandler, event: ElkNoScrollSection) {
    repository.dispatch(AuthSessionCallback(event))
}
