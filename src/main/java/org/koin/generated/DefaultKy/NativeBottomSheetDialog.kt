/*
 * Shows a Material bottom sheet whose Compose content is drawn by BottomSheetContent, using a
 * BottomSheetState read from the fragment arguments. onCreate decodes the string stored under the
 * "NativeDialogFragmentTag" key. It tries kotlinx.serialization first and Gson only when that
 * gives null, and it dismisses the dialog when neither yields a value. onViewCreated opens the
 * sheet fully expanded and skips the collapsed state.
 */
package org.koin.generated.DefaultKy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.serialization.builtins.nullable
import sid.sdk.auth.R

class NativeBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Runs from onDetach. Any caller can read it, but only code in the same module can replace it.
     */
    var onDetachCallback: () -> Unit = {}
        internal set

    /**
     * Stays null when the arguments lack the key or both parsers fail.
     */
    internal var args: BottomSheetState? = null

    override fun getTheme(): Int {
        return R.style.SIDBottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val argsString = arguments?.getString("NativeDialogFragmentTag")

        // Сначала пробуем kotlinx.serialization, затем Gson
        args = argsString?.let { string ->
            val fromKotlin = if (string.isBlank()) {
                null
            } else {
                val result = runCatching {
                    sdkJson().decodeFromString(BottomSheetState.serializer().nullable, string)
                }
                val value = result.getOrNull()
                // Logs a thrown exception and also the JSON literal null, which the nullable
                // serializer decodes to null without an error.
                if (result.isFailure || value == null) {
                    SdkLogger.error(
                        "PARSER",
                        "Kotlin serializer couldn't deserialize ${BottomSheetState::class.java} - $string" +
                            " \nCause: ${result.exceptionOrNull()}"
                    )
                }
                value
            }
            // Gson runs only when the Kotlin result is null. A blank string skips both parsers.
            fromKotlin ?: if (string.isBlank()) {
                null
            } else {
                val result = runCatching {
                    sdkGson().fromJson(string, BottomSheetState::class.java)
                }
                val value = result.getOrNull()
                if (result.isFailure || value == null) {
                    SdkLogger.error(
                        "PARSER",
                        "Gson couldn't deserialize ${BottomSheetState::class.java} - $string" +
                            " \nCause: ${result.exceptionOrNull()}"
                    )
                }
                value
            }
        }

        if (args == null) {
            // Allowing state loss keeps the dismissal from throwing if the fragment's state was
            // already saved.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val composeView = ComposeView(context)

        // Disposes the composition when the view tree's lifecycle owner is destroyed, which ties
        // it to the fragment's view.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            BottomSheetContent(this@NativeBottomSheetDialog)
        }
        return composeView
    }

    override fun onDetach() {
        super.onDetach()
        onDetachCallback()
        onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bottomSheetDialog = dialog as? BottomSheetDialog
        bottomSheetDialog?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
    }
}
