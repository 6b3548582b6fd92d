package org.koin.generated.DefaultKy

/**
 * A stand of the sign-in service's OIDC login; [url] is its address, kept encoded as the SDK keeps
 * its hosts. The second argument of the constructor carries nothing.
 */
abstract class OidcStand(val url: String, @Suppress("UNUSED_PARAMETER") marker: Int)

/** The stand of an OIDC login under the name its setter takes. */
typealias ConsentValue = OidcStand

/** A stand of the analytics click stream: its key and address, kept encoded. */
abstract class UserSession(val key: String, val url: String, @Suppress("UNUSED_PARAMETER") marker: Int)

/** Where loading the stand's settings stands. */
enum class StandStatus {
    DEFAULT,
}
