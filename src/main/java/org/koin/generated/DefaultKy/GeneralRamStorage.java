package org.koin.generated.DefaultKy;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import sid.sdk.global.models.SIDPreferences;
import sid.sdk.global.models.StandName;

/**
 * The SDK's settings kept in memory for the session: the client id, the partner, the user and the
 * stand the caller set, with flows for those the SDK reacts to.
 */
public interface GeneralRamStorage {
    /** The client id given by the caller (kept for requests and analytics). */
    String getCachedToken();

    String getPartnerId();

    MutableStateFlow<String> getPartnerIdFlow();

    StandName getStand();

    StateFlow<StandName> getStandFlow();

    /** Whether the main settings were given. */
    boolean getLoaded();

    String getUserID();

    void setUserID(String userID);

    UiRamStorage getUiRamStorage();

    CoroutineScopes getCoroutineScopes();

    void setOidcStand(OidcStand otherStand);

    MutableStateFlow<StandStatus> getStatusFlow();

    void setUIPreferences(SIDPreferences preferences);

    void setMainSettings(String clientID, String userID, String partnerName, String partnerProfileUrl, StandName stand);
}
