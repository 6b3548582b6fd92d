/*
 * Writes each received string into the held MutableState, replacing its value.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1

class TextStateUpdateLambda(private val textState: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(it: String) {
        textState.value = it
    }
}
