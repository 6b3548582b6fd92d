package org.koin.generated.DefaultKy

/** Copies of the widget screens' state maps, so that a flow's current value is never changed in place. */
internal object ElementMapUtils {
    fun <K, V> copy(map: HashMap<K, V>): HashMap<K, V> = HashMap(map)
}
