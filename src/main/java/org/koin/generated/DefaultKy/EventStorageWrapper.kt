/*
 * Wraps an ElkEventSink, kept public as eventStorage, as an ElkEventObserver.
 */
package org.koin.generated.DefaultKy

internal class EventStorageWrapper(val eventStorage: ElkEventSink) : ElkEventObserver
