package org.koin.generated.DefaultKy

/**
 * Холдер для [ElkEventObserver].
 */
class EventObserverHolder(val elkEventObserver: ElkEventObserver)
