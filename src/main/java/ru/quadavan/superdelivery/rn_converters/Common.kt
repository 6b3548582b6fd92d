package ru.quadavan.superdelivery.rn_converters

import android.os.Bundle

import androidx.core.os.bundleOf

import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap

fun ReadableMap.toBundle(): Bundle {
    // Nested maps become Bundles recursively, arrays become lists (a Bundle can't hold a
    // ReadableArray), and scalars pass through unchanged. The lambda always returns a pair, so no
    // entry is dropped.
    val entries = entryIterator.asSequence().mapNotNull { (name, data) ->
        var d = data
        if (d is ReadableMap) d = d.toBundle()
        if (d is ReadableArray) d = d.toArrayList()
        name to d
    }.toList()
    return bundleOf(*entries.toTypedArray())
}

fun ReadableMap.getStringOrEmpty(name: String, empty: String = ""): String =
    getString(name) ?: empty

fun <T> ReadableArray.toList(getIt: ReadableArray.(Int) -> T): List<T> =
    List(size()) { i -> getIt(i) }

/**
 * A null element makes the !! throw instead of giving a null item.
 */
fun <T> ReadableArray.toTypeList(toType: (ReadableMap) -> T): List<T> =
    toList { toType(getMap(it)!!) }

fun <T> ReadableMap.getObject(name: String, toType: (ReadableMap) -> T): T? =
    getMap(name)?.let { data -> toType(data) }

fun <T> ReadableMap.getObjectOrEmpty(name: String, empty: T, toType: (ReadableMap) -> T): T =
    getObject(name, toType) ?: empty

fun <T> ReadableMap.getList(name: String, getIt: (ReadableArray, Int) -> T): List<T>? =
    getArray(name)?.toList(getIt)

fun <T> ReadableMap.getListOrEmpty(
    name: String,
    empty: List<T> = listOf(),
    getIt: (ReadableArray, Int) -> T
): List<T> =
    getList(name, getIt) ?: empty
