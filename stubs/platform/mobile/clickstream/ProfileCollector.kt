// Stand-in for the clickstream analytics SDK, which is not served: see Clickstream.kt.
// The profile sent with each event; a value set with hashed = true is kept as its SHA-256 (hex).
package platform.mobile.clickstream

import java.security.MessageDigest

class ProfileCollector {
    internal val values = LinkedHashMap<String, String>()

    fun setAppVersion(version: String) = set("appVersion", version, false)

    fun setEmail(email: String, hashed: Boolean) = set("email", email, hashed)

    fun setPhoneNumber(phone: String, hashed: Boolean) = set("phone", phone, hashed)

    fun setSbClientId(id: String, hashed: Boolean) = set("sbClientId", id, hashed)

    fun setProfileID(name: String, id: String, hashed: Boolean) = set(name, id, hashed)

    fun setDistributor(distributor: String) = set("distributor", distributor, false)

    fun setHashUserLoginId(hash: String) = set("hashUserLoginId", hash, false)

    private fun set(key: String, value: String, hashed: Boolean) = synchronized(values) {
        values[key] = if (hashed) MessageDigest.getInstance("SHA-256").digest(value.toByteArray())
            .joinToString("") { "%02x".format(it) } else value
    }
}
