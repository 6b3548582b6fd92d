/*
 * Builds a NativeBottomSheetDialog whose arguments carry a BottomSheetState as a JSON string. It
 * tries the Kotlin serializer first and Gson only if that gives nothing, logging each failure.
 */
package org.koin.generated.DefaultKy

import android.os.Bundle
import kotlinx.serialization.encodeToString

object DialogArgsFactory {
    fun createDialogFragment(data: BottomSheetState): NativeBottomSheetDialog {
        val kotlinResult = runCatching { JsonHolder.json.encodeToString(data) }
        var jsonString = kotlinResult.getOrNull()
        // Each failure is logged, but the dialog is still created, so callers never get an
        // exception from serialization.
        if (kotlinResult.isFailure || jsonString == null) {
            logWarning(
                "PARSER",
                "Kotlin serializer couldn't serialize ${BottomSheetState::class.java} - $data \nCause: ${kotlinResult.exceptionOrNull()}"
            )
        }
        // Запасной вариант сериализации через Gson
        if (jsonString == null) {
            val gsonResult = runCatching { JsonHolder.gson.toJson(data) }
            jsonString = gsonResult.getOrNull()
            if (gsonResult.isFailure || jsonString == null) {
                logWarning(
                    "PARSER",
                    "Gson couldn't serialize ${BottomSheetState::class.java} - $data \nCause: ${gsonResult.exceptionOrNull()}"
                )
            }
            // If both serializers fail, the dialog still gets an empty string under the same
            // argument key.
            if (jsonString == null) {
                jsonString = ""
            }
        }

        return NativeBottomSheetDialog().apply {
            arguments = Bundle(1).apply {
                putString("NativeDialogFragmentTag", jsonString)
            }
        }
    }
}
