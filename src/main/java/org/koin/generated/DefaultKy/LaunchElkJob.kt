/*
 * Starts ELK communication for one offer id on the general storage's default coroutine scope and
 * returns without waiting for it.
 */
package org.koin.generated.DefaultKy

import kotlinx.coroutines.launch

internal class LaunchElkJob(
    private val owner: StorageHolder,
    private val offerId: String
) {
    fun run() {
        val generalStorage = owner.generalStorage as StandStorageImpl
        (generalStorage.coroutineScopes as CoroutineScopesImpl).getDefaultScope().launch {
            // with() makes generalStorage the receiver for launchElkCommunication.
            with(generalStorage) {
                launchElkCommunication(offerId)
            }
        }
    }
}
