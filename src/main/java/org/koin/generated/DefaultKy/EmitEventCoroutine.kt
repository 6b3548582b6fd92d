/*
 * Wraps an ELKNoScrollSection event in an AuthSessionCallback and dispatches it through the
 * ActionHandler.
 */
package org.koin.generated.DefaultKy

internal suspend fun EmitEventCoroutine(repository: ActionHandler, event: ELKNoScrollSection) {
    repository.dispatch(AuthSessionCallback(event))
}
