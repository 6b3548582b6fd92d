package ru.quadavan.superdelivery.start

import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableMapKeySetIterator
import com.facebook.react.bridge.ReadableNativeMap
import com.facebook.react.bridge.WritableNativeMap
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Code that builds React Native's native (JNI) maps itself, as `WritableNativeMap()`: on this JVM the map's
 * library doesn't load, so what is put in it is kept here, read back by the map's getters and handed on by
 * toHashMap, as JS would get it.
 */
@Implements(ReadableNativeMap::class, isInAndroidSdk = false)
open class ShadowReadableNativeMap {
    protected val values = LinkedHashMap<String, Any?>()

    @Implementation
    fun toHashMap(): HashMap<String, Any?> =
        values.mapValuesTo(HashMap()) { (_, value) ->
            when (value) {
                is ReadableMap -> value.toHashMap()
                is ReadableArray -> value.toArrayList()
                else -> value
            }
        }

    @Implementation
    fun hasKey(name: String): Boolean = values.containsKey(name)

    @Implementation
    fun isNull(name: String): Boolean = values[name] == null

    @Implementation
    fun getBoolean(name: String): Boolean = values[name] as Boolean

    @Implementation
    fun getDouble(name: String): Double = (values[name] as Number).toDouble()

    @Implementation
    fun getInt(name: String): Int = (values[name] as Number).toInt()

    @Implementation
    fun getString(name: String): String? = values[name] as String?

    @Implementation
    fun getArray(name: String): ReadableArray? = values[name] as ReadableArray?

    @Implementation
    fun getMap(name: String): ReadableNativeMap? = values[name] as ReadableNativeMap?

    @Implementation
    fun keySetIterator(): ReadableMapKeySetIterator = values.keys.toList().iterator().let { keys ->
        object : ReadableMapKeySetIterator {
            override fun hasNextKey() = keys.hasNext()
            override fun nextKey() = keys.next()
        }
    }
}

@Implements(WritableNativeMap::class, isInAndroidSdk = false)
class ShadowWritableNativeMap : ShadowReadableNativeMap() {
    @Implementation
    fun putString(key: String, value: String?) { values[key] = value }

    @Implementation
    fun putBoolean(key: String, value: Boolean) { values[key] = value }

    @Implementation
    fun putDouble(key: String, value: Double) { values[key] = value }

    @Implementation
    fun putInt(key: String, value: Int) { values[key] = value }

    @Implementation
    fun putNull(key: String) { values[key] = null }

    @Implementation
    fun putMap(key: String, value: ReadableMap?) { values[key] = value }

    @Implementation
    fun putArray(key: String, value: ReadableArray?) { values[key] = value }
}
