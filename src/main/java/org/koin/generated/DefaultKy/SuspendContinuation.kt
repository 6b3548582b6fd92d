/*
 * Keeps the locals and step counter of a suspended ActionDispatcher.dispatch call in its fields,
 * and on resumption passes itself back into dispatch as the only non-null argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.koin.generated.DefaultKy

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.sync.Mutex

import sid.sdk.ui.models.root.ELKData

class SuspendContinuation(
    val owner: ActionDispatcher,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var label: Int = 0

    var `L$0`: Any? = null

    var `L$1`: Mutex? = null

    var `L$2`: ELKData? = null

    var `L$3`: ElkDispatchState? = null

    var `Z$0`: Boolean? = null

    var `Z$1`: Boolean? = null

    var `Z$2`: Boolean? = null

    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the low bits, so label 2 becomes Int.MIN_VALUE + 2.
        label = label or Int.MIN_VALUE
        return owner.dispatch(null, null, null, null, null, this)
    }
}
