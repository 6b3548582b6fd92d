package ru.quadavan.superdelivery.RNCConfig

import android.content.Context
import android.util.Log
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule

/**
 * The app's build config as a map: each static field of the BuildConfig class in the package that
 * the string resource build_config_package names (the app's package when it is absent).
 */
fun getRNConfig(context: Context): Map<String, Any?> {
    val id = context.resources.getIdentifier("build_config_package", "string", context.packageName)
    val packageName = if (id != 0) context.getString(id) else context.packageName
    return try {
        Class.forName("$packageName.BuildConfig").declaredFields.associate { it.name to it.get(null) }
    } catch (e: ClassNotFoundException) {
        Log.d("ReactNative", "RNCConfig: no BuildConfig class in $packageName")
        emptyMap()
    }
}

/**
 * Hands the build config to JS as the module's constants.
 */
class RNCConfigModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    override fun getName(): String = "RNCConfigModule"

    override fun getConstants(): Map<String, Any?> = getRNConfig(reactApplicationContext)
}
