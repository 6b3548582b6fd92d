/*
 * Registers CodePushModule with React Native, passing the host's exception reporter to it. The
 * package supplies no view managers. It must be added to the app's package list before JavaScript
 * can reach the module.
 */
package ru.syrevio.superdelivery.code_push

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager

class CodePushPackage(val captureException: ((t: Throwable) -> Unit), ) : ReactPackage {
    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<View, ReactShadowNode<*>>> {
        return mutableListOf()
    }

    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        return mutableListOf(CodePushModule(reactContext, captureException))
    }

}
