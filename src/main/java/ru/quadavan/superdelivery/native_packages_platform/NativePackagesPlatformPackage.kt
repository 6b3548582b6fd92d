/*
 * Builds the native modules this package hands to React Native: the version-reporting module plus
 * the feature modules, all bound to the same application context. No view managers are
 * contributed.
 */
package ru.quadavan.superdelivery.native_packages_platform

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

import ru.quadavan.superdelivery.brightness.BrightnessModule
import ru.quadavan.superdelivery.clickstream.ClickstreamModule
import ru.quadavan.superdelivery.contacts.ContactsModule
import ru.quadavan.superdelivery.device_utils.DeviceUtilsModule
import ru.quadavan.superdelivery.media_picker.MediaPickerModule
import ru.quadavan.superdelivery.messaging.LocalNotificationsModule
import ru.quadavan.superdelivery.messaging.RemoteNotificationsModule
import ru.quadavan.superdelivery.messaging.platform.LocalNotificationsServiceImpl
import ru.quadavan.superdelivery.messaging.platform.NotificationDisplayImpl
import ru.quadavan.superdelivery.messaging.platform.RemoteMessagingServiceImpl
import ru.quadavan.superdelivery.native_packages_platform.launch_arguments.LaunchArgumentsModule
import ru.quadavan.superdelivery.play_store_services.ServiceAvailabilityModule
import ru.quadavan.superdelivery.review.ReviewModule
import ru.quadavan.superdelivery.share_file.ShareFileModule
import ru.quadavan.superdelivery.spay.SPayModule
import ru.quadavan.superdelivery.splash_screen.SplashScreenModule

class NativePackagesPlatformPackage : ReactPackage {
    /**
     * The two notification modules are the only ones given collaborators. The local one gets a
     * LocalNotificationsServiceImpl wrapping a NotificationDisplayImpl, and the remote one gets a
     * RemoteMessagingServiceImpl, all built from the same context.
     */
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        // Each call makes a fresh instance of every module. List order is not a lookup order,
        // because React Native finds modules by the name each returns from getName, so those names
        // must not repeat across the registered packages.
        return listOf(
            NativePackagesPlatformModule(reactContext),
            DeviceUtilsModule(reactContext),
            SplashScreenModule(reactContext),
            LaunchArgumentsModule(reactContext),
            BrightnessModule(reactContext),
            SPayModule(reactContext),
            ContactsModule(reactContext),
            ReviewModule(reactContext),
            LocalNotificationsModule(
                reactContext,
                LocalNotificationsServiceImpl(reactContext, NotificationDisplayImpl(reactContext))
            ),
            RemoteNotificationsModule(
                reactContext,
                RemoteMessagingServiceImpl(reactContext)
            ),
            ServiceAvailabilityModule(reactContext),
            MediaPickerModule(reactContext),
            ShareFileModule(reactContext),
            ClickstreamModule(reactContext)
        )
    }

    /**
     * Returns an empty list, so this package registers no native view components.
     */
    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        return emptyList()
    }
}
