/*
 * Serializable contract whose implementations supply an error code. The message and extras default
 * to AnalyticsEventDefaults helpers, which receive the implementing instance.
 */
package org.koin.generated.DefaultKy;

import java.util.Map;

import kotlinx.serialization.Serializable;

@Serializable
public interface RemoteConfig {

    String getErrorCode();

    default String getMessage() { return AnalyticsEventDefaults.getMessage(this); }

    default Map getExtras() { return AnalyticsEventDefaults.getExtras(this); }

    AnalyticModelsSerializer Companion = AnalyticModelsSerializer.INSTANCE;
}
