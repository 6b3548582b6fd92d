/*
 * Collects events under a lock and, on a repeating timer, sends everything collected as one list
 * through the attached emitter's channel. The constructor schedules the first flush, and every
 * flush schedules the next one after settings.delayMillis, whether or not it sent anything. While
 * emitter is null, events keep accumulating. flush expects the emitter to be a
 * ChannelEventEmitter, and scheduling expects the timer to be a TimerHandler.
 */
package org.koin.generated.DefaultKy

import kotlin.collections.ArrayList

class EventBatcher(private val settings: Settings2, private val timer: DelayedTaskScheduler) : Batcher {
    private val events = ArrayList<BaseEventEntity>()
    private val lock = Any()
    var emitter: EventEmitter? = null
    init {
        scheduleFlush()
    }
    override fun add(event: BaseEventEntity) {
        synchronized(lock) { events.add(event) }
    }

    fun flush() {
        synchronized(lock) {
            if (events.isNotEmpty()) {
                val current = emitter
                // Events are kept until an emitter is attached
                if (current != null) {
                    // The list is copied before clearing, so later add calls cannot change a batch
                    // that was already sent.
                    val batch = events.toList()
                    events.clear()
                    (current as ChannelEventEmitter).channel.trySend(batch)
                }
            }
            scheduleFlush()
        }
    }

    fun scheduleFlush() {
        val handler = timer as TimerHandler
        val runnable = Runnable { flush() }
        // Removing any pending message 1 before posting a new one keeps a single flush queued,
        // even when flush is also called directly.
        handler.removeMessages(1)
        handler.runnables[1] = runnable
        handler.sendEmptyMessageDelayed(1, settings.delayMillis)
    }
}
