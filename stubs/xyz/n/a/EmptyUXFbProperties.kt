// Stand-in for the feedback SDK's implementation, which no registry serves: properties that stay empty.
package xyz.n.a

import ru.ixrenia.pub.sdk.UXFbProperties

class EmptyUXFbProperties : UXFbProperties {
    override fun add(key: String, value: String) {}

    override fun clear() {}
}
