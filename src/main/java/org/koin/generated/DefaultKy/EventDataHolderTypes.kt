package org.koin.generated.DefaultKy

/** The analytics tracker of the event data that [AnalyticsEventTracker] is. */
interface AnalyticsTracker

/** The event data [EventDataHolder] exposes. */
interface EventDataProvider

/** The source of event data that [EventDataHolder] is given. */
interface EventDataSource : EventDataProvider

/** A holder of event data, as [EventDataHolder] is. */
interface EventDataReceiver
