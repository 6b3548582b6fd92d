/*
 * Exposes the uncut-text view to React Native; it adds no native modules, only a new
 * UncutTextManager on each createViewManagers call.
 */
package ru.quadavan.superdelivery.uncut_text

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

class UncutTextPackage : ReactPackage {
    override fun createNativeModules(ctx: ReactApplicationContext): List<NativeModule> = emptyList()

    override fun createViewManagers(ctx: ReactApplicationContext) = listOf(UncutTextManager())
}
