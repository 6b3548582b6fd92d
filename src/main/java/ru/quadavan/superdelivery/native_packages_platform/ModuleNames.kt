/*
 * Collects the names under which the app's native modules and components are known to JavaScript.
 * The string value, not the Kotlin property name, is what the JavaScript side sees.
 */
package ru.quadavan.superdelivery.native_packages_platform

object ModuleNames {
    const val adjust = "AdjustOaid"
    const val cipher = "CipherModule"
    const val cloudPayments = "CloudPaymentSdk"
    const val codePush = "CodePushModule"
    const val config = "RNCConfigModule"
    const val appSystemInfo = "AppSystemInfo"
    const val externalBrowser = "ExternalBrowserModule"
    const val keychain = "KeychainModule"
    const val launchArguments = "LaunchArguments"
    const val myTracker = "MyTracker"
    const val rbs = "RBSModule"
    const val savings = "SavingsIDModule"
    const val settingsProvider = "SettingsProvider"
    const val smsRetriever = "SMSRetrieverModule"
    const val vpnCheck = "VpnCheck"
    const val review = "Review"
    const val localPushNotifications = "LocalNotificationsModule"
    const val remotePushNotifications = "RemoteNotificationsModule"
    const val deviceUtils = "DeviceUtilsModule"
    const val dGisModule = "DGisModule"
    const val inAppStoriesModule = "StoriesModule"
    const val splashScreenModule = "SplashScreenModule"
    const val brightnessModule = "BrightnessModule"
    const val spay = "SPayModule"
    const val contacts = "Contacts"
    const val clickstreamModule = "ClickstreamModule"
    const val dGisComponent = "DGisMapView"
    const val scrollViewCustomRefresh = "ScrollViewCustomRefreshView"
    const val inAppStoriesCarouselComponent = "StoriesView"
    /**
     * Must equal the literal returned by ServiceAvailabilityModule.getName, which does not read
     * this constant, so renaming one means changing both.
     */
    const val playStoreServices = "ServiceAvailabilityModule"
    const val mediaPicker = "MediaPickerModule"
    const val shareFile = "ShareFileModule"
    /**
     * Serves as NativePackagesPlatformModule's own registered name, and is the only constant here
     * that is not a key in that module's version map.
     */
    const val nativePackagesPlatform = "NativePackagesPlatform"
}
