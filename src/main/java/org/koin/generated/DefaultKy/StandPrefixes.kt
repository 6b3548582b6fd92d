/*
 * Holds two string prefixes for the selected stand and builds paths from them. On first access the
 * object sets both fields, then replaces them through applyStand using the stand read from
 * StandStorage. It also launches LoadOfferStateLambda on the default coroutine scope without
 * waiting for it. Calling applyStand later switches stands for subsequent withPrefix calls.
 */
package org.koin.generated.DefaultKy

import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import sid.sdk.global.models.StandName

object StandPrefixes {
    /**
     * Created at most once, under a lock, by SecureCacheManager on first read.
     */
    private val config: StandStorage by lazy(LazyThreadSafetyMode.SYNCHRONIZED, SecureCacheManager)
    var basePrefix: String
    var alternateBase: String

    init {
        val scopes: CoroutineScopeProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED, CoroutineScopeLoader)

        // applyStand below overwrites both values before init finishes.
        basePrefix = "6148523063484d364c7939705a43357a596d56794c6e4a314c773d3d"
        alternateBase = "6148523063484d364c7939705a43357a596d56794c6e4a314c33427962325a706247553d"

        applyStand((config as StandStorageImpl).currentStand)
        (scopes as AppCoroutineScopes).defaultScope.launch(
            block = LoadOfferStateLambda()
        )
    }

    /**
     * Plain concatenation: with basePrefix "a/" and patch "b", the result is "a/b".
     */
    fun withPrefix(patch: String): String {
        return "$basePrefix$patch"
    }

    fun applyStand(name: StandName) {
        // PROD and STAGE pass the same encoded argument, as do PRE and DEV; only the decoded
        // result is stored.
        basePrefix = when (name) {
            StandName.PROD -> decodeString("6148523063484d364c7939705a4331705a6e517563324a6c636935796453383d")
            StandName.PRE -> decodeString("6148523063484d364c7939705a43317763326b7563324a6c636935796453383d")
            StandName.STAGE -> decodeString("6148523063484d364c7939705a4331705a6e517563324a6c636935796453383d")
            StandName.DEV -> decodeString("6148523063484d364c7939705a43317763326b7563324a6c636935796453383d")
            StandName.DEVTEST -> decodeString("6148523063484d364c7939705a43357a596d56794c6e4a314c773d3d")
            StandName.DOMRU -> decodeString("6148523063446f764c327876593246736147397a64446f344d4467774c773d3d")
        }
        // Set from the same stand, so both fields stay paired after each call.
        alternateBase = when (name) {
            StandName.PROD -> decodeString("6148523063484d364c7939705a4331705a6e517563324a6c6369357964533977636d396d6157786c")
            StandName.PRE -> decodeString("6148523063484d364c7939705a43317763326b7563324a6c6369357964533977636d396d6157786c")
            StandName.STAGE -> decodeString("6148523063484d364c7939705a4331705a6e517563324a6c6369357964533977636d396d6157786c")
            StandName.DEV -> decodeString("6148523063484d364c7939705a43317763326b7563324a6c6369357964533977636d396d6157786c")
            StandName.DEVTEST -> decodeString("6148523063484d364c7939705a43357a596d56794c6e4a314c33427962325a706247553d")
            StandName.DOMRU -> decodeString("6148523063446f764c327876593246736147397a64446f344d4467774c33427962325a706247553d")
        }
    }
}
