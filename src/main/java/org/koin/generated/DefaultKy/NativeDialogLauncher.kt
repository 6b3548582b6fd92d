/*
 * Opens a native dialog fragment for a URL and keeps a lazily created root coordinator shared by
 * the whole object.
 */
package org.koin.generated.DefaultKy

import androidx.fragment.app.FragmentActivity
import sid.sdk.ui.models.root.ELKData

public object NativeDialogLauncher {

    /**
     * The synchronized lazy lets ElkCoordinatorProvider create the coordinator only once, even
     * when first accessed from several threads.
     */
    internal val controllerLazy: Lazy<ElkRootsCoordinator> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, ElkCoordinatorProvider)

    internal val controller: ElkRootsCoordinator
        get() = controllerLazy.value

    /**
     * Показ нативного диалога для переданного адреса.
     */
    fun showNativeDialog(
        activity: FragmentActivity,
        data: ELKData,
        nativeUrl: String
    ) {
        val supportFragmentManager = activity.supportFragmentManager
        val args = ActionHandler2(
            url = nativeUrl,
            actionType = ActionKind.NATIVE
        )
        val dialog = DialogArgsFactory.createDialogFragment(args)
        // The detach callback is set before show so that it is in place for the dialog's
        // lifecycle.
        dialog.onDetachCallback = NativeDialogCallback
        // The tag suffix comes from the arguments' hash code, so dialogs built from different
        // arguments usually get different tags.
        dialog.show(supportFragmentManager, "NativeDialogFragmentTAG" + args.hashCode())
    }
}
