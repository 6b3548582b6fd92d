package org.koin.generated.DefaultKy

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.channels.Channel
import kotlinx.serialization.Serializable

/*
 * The parts of the analytics batching around [EventBatcher]: what it collects, its timer, its
 * settings and where it lets its batches out.
 */

/** One analytics event as a batch sends it: its name, its time ([currentTimestamp]) and its fields. */
@Serializable
data class BaseEventEntity(val name: String?, val timestamp: String, val properties: Map<String, String?>)

/** Collects events for the next batch. */
interface Batcher {
    fun add(event: BaseEventEntity)
}

/** How often the batcher lets its batch out. */
class Settings2(val delayMillis: Long)

/** Runs the batcher's flushes when they come due. */
interface DelayedTaskScheduler

/** The batcher's timer on [looper]: a message that comes due runs the runnable stored under its `what`. */
class TimerHandler(looper: Looper) : Handler(looper), DelayedTaskScheduler {
    val runnables: MutableMap<Int, Runnable> = ConcurrentHashMap()

    override fun handleMessage(msg: Message) {
        runnables[msg.what]?.run()
    }
}

/** Where the batcher lets its batches out. */
interface EventEmitter

/** Lets each batch out into [channel], for a sender to take. */
class ChannelEventEmitter : EventEmitter {
    val channel = Channel<List<BaseEventEntity>>(Channel.UNLIMITED)
}
