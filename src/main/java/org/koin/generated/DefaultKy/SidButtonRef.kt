/*
 * Holds a button through a weak reference, so this holder does not keep it reachable.
 */
package org.koin.generated.DefaultKy

import java.lang.ref.WeakReference

class SidButtonRef(sidButton: WeakReference<*>) {
    val weakReference: WeakReference<*> = sidButton
}
