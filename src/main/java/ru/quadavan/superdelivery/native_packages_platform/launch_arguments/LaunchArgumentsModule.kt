package ru.quadavan.superdelivery.native_packages_platform.launch_arguments

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import ru.quadavan.superdelivery.native_packages_platform.ModuleNames

/**
 * Reports to JavaScript, as the constant "value", the extras of the intent that launched the current
 * activity (e.g. `am start -e key value`). Only strings, numbers and booleans are passed on.
 */
class LaunchArgumentsModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String {
        return ModuleNames.launchArguments
    }

    override fun getConstants(): Map<String, Any> {
        val extras = currentActivity?.intent?.extras
        val value = HashMap<String, Any>()
        extras?.keySet()?.forEach { key ->
            when (val argument = extras.get(key)) {
                is String, is Number, is Boolean -> value[key] = argument
            }
        }
        return mapOf("value" to value)
    }
}
