/*
 * Bundles the app's core native pieces for React Native: KeyboardModule and
 * CertificatesWebViewModule as bridge modules, and CertificatesWebViewManager as a view manager,
 * each created anew on every call.
 */
package ru.quadavan.superdelivery.coremodules

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import ru.quadavan.superdelivery.certificates_web_view.CertificatesWebViewManager
import ru.quadavan.superdelivery.certificates_web_view.CertificatesWebViewModule

class CorePackage : ReactPackage {

    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        // Both modules receive the same ReactApplicationContext that React Native passes in.
        return mutableListOf(
            KeyboardModule(reactContext),
            CertificatesWebViewModule(reactContext)
        )
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<*, *>> {
        return mutableListOf(
            CertificatesWebViewManager()
        )
    }
}
