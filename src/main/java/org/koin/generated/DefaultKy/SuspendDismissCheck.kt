package org.koin.generated.DefaultKy

import androidx.compose.runtime.State

/**
 * Отправляет показ данных раздела, если это запрошено и состояние не в загрузке.
 */
internal suspend fun SuspendDismissCheck(
    dismissRequested: Boolean,
    actionHandler: ActionHandler,
    elkListSection: ELKListSection,
    elkState: State<ELKState>
) {
    // A request made while loading is dropped, not deferred; nothing is dispatched later.
    if (dismissRequested
        && !elkState.value.isLoading
    ) {
        actionHandler.dispatch(DataShow(elkListSection))
    }
}
