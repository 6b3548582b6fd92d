/*
 * Exposes to JavaScript a table of version strings keyed by native module names, which script code
 * can read to see which native features this build carries and at what version. React Native takes
 * the map from getConstants and attaches it to the module object registered under getName.
 */
package ru.quadavan.superdelivery.native_packages_platform

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule

class NativePackagesPlatformModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    /**
     * Because of this name, JavaScript finds the version table at
     * NativeModules.NativePackagesPlatform.
     */
    override fun getName(): String {
        return ModuleNames.nativePackagesPlatform
    }

    /**
     * Each key is a ModuleNames value and each value is a version string. For example,
     * NativeModules.NativePackagesPlatform.DGisMapView reads "1.1.0" and CodePushModule reads
     * "1.0.1". Keys must stay distinct, since mapOf keeps only the last pair for a repeated key.
     */
    override fun getConstants(): Map<String, Any> {
        return mapOf(
            ModuleNames.adjust to "1.0.0",
            ModuleNames.cipher to "1.0.0",
            ModuleNames.cloudPayments to "1.0.0",
            ModuleNames.codePush to "1.0.1",
            ModuleNames.config to "1.0.0",
            ModuleNames.appSystemInfo to "1.0.0",
            ModuleNames.externalBrowser to "1.0.0",
            ModuleNames.keychain to "1.0.0",
            ModuleNames.launchArguments to "1.0.0",
            ModuleNames.myTracker to "1.0.0",
            ModuleNames.rbs to "1.0.0",
            ModuleNames.savings to "1.0.0",
            ModuleNames.settingsProvider to "1.0.0",
            ModuleNames.smsRetriever to "1.0.0",
            ModuleNames.vpnCheck to "1.0.0",
            ModuleNames.deviceUtils to "1.0.0",
            ModuleNames.dGisModule to "1.0.1",
            ModuleNames.inAppStoriesModule to "1.0.0",
            ModuleNames.splashScreenModule to "1.0.0",
            ModuleNames.brightnessModule to "1.0.0",
            ModuleNames.spay to "1.0.0",
            ModuleNames.contacts to "1.0.0",
            ModuleNames.clickstreamModule to "1.0.0",
            ModuleNames.dGisComponent to "1.1.0",
            ModuleNames.scrollViewCustomRefresh to "1.0.0",
            ModuleNames.inAppStoriesCarouselComponent to "1.0.0",
            ModuleNames.review to "1.0.0",
            ModuleNames.mediaPicker to "1.0.0",
            ModuleNames.playStoreServices to "1.0.0",
            ModuleNames.localPushNotifications to "1.0.0",
            ModuleNames.remotePushNotifications to "1.0.0",
            ModuleNames.shareFile to "1.0.0",
        )
    }
}
