package org.koin.generated.DefaultKy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The SDK's analytics stream: each tracked event joins the [batcher]'s next batch, and each batch
 * the batcher lets out is sent by the [repository] on [scope].
 */
class ClickStream(private val batcher: EventBatcher, repository: AnalyticsRepository, scope: CoroutineScope) {
    init {
        val emitter = ChannelEventEmitter()
        batcher.emitter = emitter
        scope.launch {
            for (batch in emitter.channel) repository.send(batch)
        }
    }

    fun track(event: RemoteConfig) {
        val fields = (event.extras as Map<*, *>).entries.associate { (key, value) -> key.toString() to value?.toString() }
        batcher.add(BaseEventEntity(event.errorCode, currentTimestamp(), fields))
    }
}
