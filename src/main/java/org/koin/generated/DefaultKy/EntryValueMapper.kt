/*
 * Returns an entry's value as ActionHandler2, or null for any other value.
 */
package org.koin.generated.DefaultKy

object EntryValueMapper : (Map.Entry<*, *>) -> ActionHandler2? {
    override operator fun invoke(data: Map.Entry<*, *>): ActionHandler2? = data.value as? ActionHandler2
}
