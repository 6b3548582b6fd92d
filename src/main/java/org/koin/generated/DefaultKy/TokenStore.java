/*
 * Read-write access to four session token strings: the access, ID, refresh and session tokens.
 */
package org.koin.generated.DefaultKy;

public interface TokenStore {

    String getAccessToken();
    void setAccessToken(String token);
    String getIdToken();
    void setIdToken(String value);
    String getRefreshToken();
    void setRefreshToken(String token);
    String getSessionToken();
    void setSessionToken(String token);
}
