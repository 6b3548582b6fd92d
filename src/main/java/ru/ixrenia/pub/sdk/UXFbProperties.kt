/*
 * Declares a key-value property sink; its companion returns a new EmptyUXFbProperties on every
 * read of empty.
 */
package ru.ixrenia.pub.sdk

import xyz.n.a.EmptyUXFbProperties

interface UXFbProperties {
    fun add(key: String, value: String)

    fun clear()

    companion object {
        val empty: UXFbProperties
            get() = EmptyUXFbProperties()
    }
}
