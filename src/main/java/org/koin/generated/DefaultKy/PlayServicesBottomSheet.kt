/*
 * Non-cancelable bottom sheet that shows Compose loading content while Google Play services work
 * runs in the background. On attach it runs a GmsAvailableAction, and on view creation it starts
 * SMS retrieval, each only when Play services report SUCCESS. On stop it marks the shared
 * LoginLauncherHolder destroyed and unregisters its SMS receiver from the local broadcast manager.
 * Each of these steps sits inside runCatching, so any exception it throws is swallowed.
 */
package org.koin.generated.DefaultKy

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class PlayServicesBottomSheet : BaseBottomSheetFragment() {

    private val viewModel by viewModel<AppTokenViewModel>()

    override fun onStop() {
        super.onStop()
        activity?.let { activity ->
            runCatching {
                LoginLauncherHolder.isDestroyed = true
                LocalBroadcastManager.getInstance(activity).unregisterReceiver(LoginLauncherHolder.smsReceiver)
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // When the interactor has no job, the null check skips cancellation.
        viewModel.appTokenInteractor.job?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { activity ->
            runCatching {
                val smsRetrieverStarter = SmsRetrieverStarter(activity)
                val gmsAvailable = GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS

                if (gmsAvailable) {
                    // The starter is always constructed, but it is only invoked when the
                    // availability check returns SUCCESS.
                    smsRetrieverStarter()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Back press and outside taps no longer dismiss the sheet, and dragging is turned off only
        // when the dialog is a BottomSheetDialog.
        isCancelable = false
        (dialog as? BottomSheetDialog)?.behavior?.isDraggable =
            false

        return requireContext().run {
            ComposeView(this).apply {
                // The composition is disposed when the view tree's lifecycle owner is destroyed,
                // following the fragment's view lifecycle rather than the fragment itself.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent { LoadingSsoContent(this@PlayServicesBottomSheet) }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        runCatching {
            // The action receives this fragment, and it runs only when the attached context
            // reports Play services as available.
            this.context?.let { attachedContext ->
                val gmsAvailableAction = GmsAvailableAction(this)
                val gmsAvailable = GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(attachedContext) == ConnectionResult.SUCCESS

                if (gmsAvailable) {
                    gmsAvailableAction()
                }
                gmsAvailable
            }
        }
    }
}
