/*
 * Process-wide holder, reached through shared, for the current bundle info and a first-launch
 * flag. Once marked, the flag cannot be cleared.
 */
package ru.syrevio.superdelivery.code_push

import ru.syrevio.superdelivery.code_push.models.BundleInfo

class CodePushContext {
    companion object {
        val shared = CodePushContext()
    }

    private var _bundleInfo: BundleInfo? = null

    private var _isFirstLaunch = false

    val isFirstLaunch: Boolean
        get() = _isFirstLaunch

    val bundleInfo: BundleInfo?
        get() = _bundleInfo

    fun setBundleInfo(info: BundleInfo) {
        _bundleInfo = info
    }

    fun markIsFirstLaunch() {
        _isFirstLaunch = true
    }
}
