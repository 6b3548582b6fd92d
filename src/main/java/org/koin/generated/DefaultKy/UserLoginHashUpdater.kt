/*
 * Syncs a LoginStore with a session and a login id. The session and its derived login state are
 * replaced only when the session differs. The id, hashed unless blank, is then written to
 * hashedLoginId and to the session's cachedLanguage.
 */
package org.koin.generated.DefaultKy

class UserLoginHashUpdater(private val store: LoginStore) {

    suspend fun update(userSession: UserSession?, userLoginId: String) {
        if (store.user != userSession) {
            store.user = userSession
            // The login state is recomputed right after the user changes, so the id branches below
            // write through the new state.
            store.loginState = store.loginStateFor(userSession)
        }
        // A blank id is stored as it is; any other id is stored hashed.
        when {
            userLoginId.isBlank() -> {
                store.hashedLoginId = userLoginId
                store.loginState?.session?.cachedLanguage = userLoginId
            }

            else -> {
                val hash = HashUtil.hash(userLoginId)
                // Writing is skipped when the hash is unchanged, whereas the blank branch always
                // writes.
                if (store.hashedLoginId != hash) {
                    store.hashedLoginId = hash
                    store.loginState?.session?.cachedLanguage = hash
                }
            }
        }
    }
}
