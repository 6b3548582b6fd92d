/*
 * A static getter that reads ServerEndpoints.urlSuffix again on each call and returns it.
 */
package org.koin.generated.DefaultKy;

public final class DimensAccessKt {
    public static final String getUrlSuffix() {
        return ServerEndpoints.urlSuffix;
    }
}
