/*
 * Shows a Compose bottom sheet that offers to continue with the link passed in the "uri" argument.
 * onCreateView builds the title, description and button labels from string resources. It closes
 * the sheet when no uri was given. Otherwise it records a "Show" analytics event and then renders
 * AuthSheetContent with the fragment and the uri.
 */
package org.koin.generated.DefaultKy

import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.text.HtmlCompat

import sid.sdk.auth.R

class OpenSbDialogFragment: BaseBottomSheetFragment() {

    internal val viewModel by viewModelAltStep<StorageHolder>()
    private val presenter by viewModelStep<UiRamStorageViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, which ties
            // it to the fragment's view and not to the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            val title = getString(R.string.sid_open_sb_title).decodeBase64OrEmpty()
            // The description is HTML reduced to plain text and then formatted with the partner
            // name. When no partner name is set, a generic service-partner string is used.
            val description = HtmlCompat.fromHtml(
                getString(R.string.sid_open_sb_description).decodeBase64OrEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT
            ).toString().format(presenter.uiRamStorage.getProperties().partnerName ?: context.getString(R.string.sid_open_sb_service_partner))
            val btnContinue = getString(R.string.sid_ds_continue)
            val btnAuth = getString(R.string.sid_auth_by_continue)
            // From Android 13 (TIRAMISU) on, the typed getParcelable overload is used; older
            // versions use the untyped one.
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getParcelable("uri", Uri::class.java) else arguments?.getParcelable<Uri>("uri")
            if (uri == null) dismissAllowingStateLoss()
            else {
                viewModel.analyticCollector.track(
                    App2AppDialogModel(
                        eventType = "Show",
                        clientId = viewModel.generalRamStorage.cachedToken,
                        channel = (viewModel.generalRamStorage as StandStorage).channel,
                        value = title,
                        logUid = viewModel.authRamStorage.logUid,
                        partnerName = viewModel.generalRamStorage.partnerId
                    )
                )
                setContent {
                    AuthSheetContent(title, description, btnContinue, btnAuth, this@OpenSbDialogFragment, uri)()
                }
            }
        }
    }

}
