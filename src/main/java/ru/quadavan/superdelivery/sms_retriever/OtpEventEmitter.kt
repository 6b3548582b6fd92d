package ru.quadavan.superdelivery.sms_retriever

import java.util.concurrent.CopyOnWriteArrayList

class OtpEventEmitter {

    sealed class Event {
        data class OtpReceived(val code: String): Event()
    }

    interface Subscriber {
        fun onEvent(event: Event)
    }

    /**
     * This is a thread-safe copy-on-write list. Subscribing the same object twice delivers each event twice,
     * and remove drops one occurrence.
     */
    private val subscribers: MutableList<Subscriber> = CopyOnWriteArrayList()

    fun notify(event: Event) {
        subscribers.forEach { it.onEvent(event) }
    }

    fun subscribe(subscriber: Subscriber) {
        subscribers.add(subscriber)
    }

    fun unsubscribe(subscriber: Subscriber) {
        subscribers.remove(subscriber)
    }

    companion object {
        /**
         * One process-wide instance links the broadcast receiver to the React module.
         */
        val shared = OtpEventEmitter()
    }
}
