package org.koin.generated.DefaultKy

/**
 * This is a shallow copy: the map is new, but keys and values are shared with the source.
 */
fun <K, V> HashMap<K, V>.copyMap(): HashMap<K, V> = HashMap(this)
