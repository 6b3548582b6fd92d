/*
 * Keeps the given event data source, exposed through an EventDataProvider-typed property.
 */
package org.koin.generated.DefaultKy

class EventDataHolder(
  eventDataProvider: EventDataSource,
) : EventDataReceiver {
  val eventDataProvider: EventDataProvider = eventDataProvider
}
