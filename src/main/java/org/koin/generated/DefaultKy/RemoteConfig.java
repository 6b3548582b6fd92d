package org.koin.generated.DefaultKy;

import java.util.Map;

import kotlinx.serialization.Serializable;

@Serializable
public interface RemoteConfig {

    String getErrorCode();

    String getMessage();

    Map getExtras();

    /**
     * As an interface field, Companion is implicitly public, static and final.
     */
    AnalyticModelsSerializer Companion = AnalyticModelsSerializer.instance;
}
