package ru.quadavan.superdelivery.start

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * React Native's maps and arrays are native (JNI) objects, whose library doesn't load on this JVM: the
 * host hands the modules React Native's Java-only maps and arrays instead.
 */
@Implements(Arguments::class)
object ShadowArguments {
    @JvmStatic
    @Implementation
    fun createMap(): WritableMap = JavaOnlyMap()

    @JvmStatic
    @Implementation
    fun createArray(): WritableArray = JavaOnlyArray()
}
