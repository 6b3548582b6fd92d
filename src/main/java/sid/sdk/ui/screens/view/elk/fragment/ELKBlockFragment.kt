/*
 * Shows the `ELKBlockContent` composable inside a Fragment. `onCreateView` builds a new
 * `ComposeView` on the Fragment's context and returns it as the Fragment's whole view, so the
 * Fragment needs no XML layout and no container view.
 */
package sid.sdk.ui.screens.view.elk.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import org.koin.generated.DefaultKy.ELKBlockContent

/**
 * Устаревший фрагмент.
 * Вместо него используйте `ELKContainerView`.
 */
@Deprecated(
    message = "Замените ELKBlockFragment на ELKContainerView",
    replaceWith = ReplaceWith(
        expression = "ELKContainerView(context = context)",
        imports = ["sid.sdk.elk.presentation.container.ELKContainerView"]
    )
)
class ELKBlockFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is released only when the view tree's lifecycle is destroyed, not
            // when the view is detached. Composed state therefore lasts until the Fragment's view
            // is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ELKBlockContent() }
        }
    }
}
