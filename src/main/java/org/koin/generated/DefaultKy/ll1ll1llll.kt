/*
 * A suspending block that ignores its CoroutineScope and calls do__2.do__3 with if__2 wrapped in a
 * new IIlIIIIIIIII.
 */
package org.koin.generated.DefaultKy

import kotlinx.coroutines.CoroutineScope

class ll1ll1llll(
    @JvmField val do__2: IIlIIIIIIlIII,
    @JvmField val if__2: l1lllllll1lll
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        do__2.do__3(IIlIIIIIIIII(if__2))
    }
}
