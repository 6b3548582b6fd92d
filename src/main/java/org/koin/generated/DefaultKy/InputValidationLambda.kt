/*
 * Forwards text and focus changes, then signals valid input.
 */
package org.koin.generated.DefaultKy

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class InputValidationLambda(private val onTextChanged: ValueChangeHandler, private val onValid: Function0<Unit>) :
    Function2<String?, Boolean?, Unit> {
    override fun invoke(newValue: String?, isFocused: Boolean?) {
        // If either argument is null, the method returns before calling either callback.
        val (nv, isF) = newValue?.let { nv -> isFocused?.let { isF -> nv to isF } } ?: return
        onTextChanged(nv, isF)

        val predefinedErrors = setOf(NETWORK_ERROR, SOMETHING_WENT_WRONG, SERVER_NOT_AVAILABLE)
        // Empty text and the three predefined error strings do not trigger onValid.
        if (nv != "" && nv !in predefinedErrors) onValid()
    }
}
