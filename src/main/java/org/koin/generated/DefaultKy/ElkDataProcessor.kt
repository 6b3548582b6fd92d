package org.koin.generated.DefaultKy

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sid.sdk.ui.models.root.ELKData

/** Process ELK data before saving it to RAM */
internal class ElkDataProcessor(
    private val coroutineScopes: CoroutineScopes,
    internal val elkRepository: ElkRepository,
    internal val uiRamStorage: UiRamStorage,
    internal val generalRamStorage: GeneralRamStorage,
    internal val eventStorage: ElkEventSink,
) {

    private val activeJobs = ConcurrentHashMap<String, Job>()

    suspend fun processData(
        data: ELKData,
        newProcessedData: ElkEventPayload,
        title: String,
    ) {
        val mergedElkData = newProcessedData.mergeElkData(
            elkData = data,
            load = title
        ) ?: return

        uiRamStorage.storeElkData(title, mergedElkData).join()
        uiRamStorage.setLinkExpanded(title,!mergedElkData.isFill)
    }

    /**
     * Loads the content of the widget [link] ([data] its model): a load of the same link still
     * running is cancelled, and the link shows loading until the answer is stored.
     */
    fun loadWidget(data: ELKData, link: String) {
        val job = coroutineScopes.ioScope.launch {
            ElkWidgetTask(
                onComplete = { uiRamStorage.setLinkLoading(link, false) },
                action = { ElkWidgetPulse(this@ElkDataProcessor, link)() },
                delayMillis = 0,
                owner = this@ElkDataProcessor,
                widgetId = link,
                data = data,
            ).run(this)
        }
        activeJobs.put(link, job)?.cancel()
    }
}
