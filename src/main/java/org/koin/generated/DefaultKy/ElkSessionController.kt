package org.koin.generated.DefaultKy

import kotlinx.coroutines.Job

class ElkSessionController(
    private val elkRepository: ElkRepository,
    private val coroutineScopes: CoroutineScopes,
    private val uiStorage: UiStateStore
) {
    /**
     * Publicly mutable. Null means no job has been assigned yet.
     */
    var sessionJob: Job? = null
}
