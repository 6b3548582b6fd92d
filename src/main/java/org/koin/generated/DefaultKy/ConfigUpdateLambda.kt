/*
 * Restarts the config check whenever it is invoked. Under the controller's lock it cancels any
 * running load job, launches delayedCheckConfig with zero delay in the default scope, and stores
 * the new job so the next call can cancel it. It then marks the controller uninitialized. The
 * stand arguments are not read.
 */
package org.koin.generated.DefaultKy

import kotlinx.coroutines.launch
import sid.sdk.global.models.StandName

class ConfigUpdateLambda(val controller: ConfigSyncController) : suspend (StandName, String?) -> Unit {
    override suspend operator fun invoke(standName: StandName, standVersion: String?) {
        synchronized(controller) {
            val checkConfigUseCase = controller.checkConfigUseCase
            val callConfig = CallConfig(controller)
            val loadJob = checkConfigUseCase.loadJob
            val scope = checkConfigUseCase.coroutineScopes.getDefaultScope()
            if (loadJob != null) {
                loadJob.cancel()
            }

            checkConfigUseCase.loadJob = scope.launch {
                checkConfigUseCase.delayedCheckConfig(0L, callConfig)
            }
            if (controller.initialized) {
                controller.initialized = false
            }
        }
    }

}
