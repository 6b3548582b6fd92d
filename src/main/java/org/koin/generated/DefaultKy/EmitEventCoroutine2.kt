/*
 * Wraps an ELKPhoneBlock event in an AuthSessionCallback and dispatches it through the
 * ActionHandler.
 */
package org.koin.generated.DefaultKy

internal suspend fun EmitEventCoroutine2(repository: ActionHandler, event: ELKPhoneBlock) {
    repository.dispatch(AuthSessionCallback(event))
}
