package org.koin.generated.DefaultKy

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import sid.sdk.ui.models.root.ELKData

/** Process ELK data before saving it to RAM */
internal class ElkDataProcessor(
    private val coroutineScopes: CoroutineScopes,
    private val elkRepository: ElkRepository,
    private val uiRamStorage: UiRamStorage,
    private val generalRamStorage: GeneralRamStorage,
    private val eventStorage: ElkEventSink,
) {

    private val activeJobs = ConcurrentHashMap<String, Job>()

    suspend fun processData(
        data: ELKData,
        newProcessedData: ElkEventPayload,
        title: String,
    ) {
        val mergedElkData = mergeElkData(
            oldData = newProcessedData,
            newData = data,
            title = title
        ) ?: return

        uiRamStorage.storeElkData(title, mergedElkData).join()
        uiRamStorage.setLinkExpanded(title,!mergedElkData.isFill())
    }
}
