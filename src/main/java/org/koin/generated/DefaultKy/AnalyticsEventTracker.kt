/*
 * Implements AnalyticsTracker, holding a repository and an event data holder.
 */
package org.koin.generated.DefaultKy

class AnalyticsEventTracker(
    private val analyticsRepository: AnalyticsRepository,
    private val eventBuilder: EventDataHolder
) : AnalyticsTracker
