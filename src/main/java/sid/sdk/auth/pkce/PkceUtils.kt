package sid.sdk.auth.pkce

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom

/** PKCE (RFC 7636): a random code verifier and its S256 challenge for the login link. */
object PkceUtils {
    private const val VERIFIER_BYTES = 64
    private const val FLAGS = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING

    fun generateRandomCodeVerifier(random: SecureRandom): String =
        Base64.encodeToString(ByteArray(VERIFIER_BYTES).also(random::nextBytes), FLAGS)

    fun deriveCodeVerifierChallenge(codeVerifier: String): String =
        Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(codeVerifier.toByteArray(Charsets.US_ASCII)), FLAGS)

    fun getCodeChallengeMethod(): String = "S256"
}
