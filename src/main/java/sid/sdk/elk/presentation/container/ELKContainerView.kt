package sid.sdk.elk.presentation.container

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import org.koin.generated.DefaultKy.fragmentActivity
import sid.sdk.auth.R
import sid.sdk.elk.presentation.container.models.ELKContainerParameters
import sid.sdk.ui.screens.compose.elk.root.ELKScreen

/**
 * The SDK's widget screen as a view: the screen its `containerName`/`containerVersion` attributes
 * (or [parameters]) name, the root screen when none is named.
 */
class ELKContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /** The screen shown; setting it shows the other screen. */
    var parameters by mutableStateOf(
        context.obtainStyledAttributes(attrs, R.styleable.ELKContainerView).run {
            try {
                ELKContainerParameters(
                    getString(R.styleable.ELKContainerView_containerName),
                    getString(R.styleable.ELKContainerView_containerVersion),
                )
            } finally {
                recycle()
            }
        }
    )

    @Suppress("DEPRECATION")
    @Composable
    override fun Content() {
        ELKScreen(activity = { context.fragmentActivity() }, parameters = parameters)
    }
}
