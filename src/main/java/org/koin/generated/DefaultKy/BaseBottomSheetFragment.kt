package org.koin.generated.DefaultKy

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The SDK's bottom sheets; their view models and holders come from the SDK's container. */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment()

/** The sheet's view model of type [T] (Koin, answered from the SDK's container). */
internal inline fun <reified T : ViewModel> Fragment.viewModelStep(): Lazy<T> = viewModel()

/** A holder of type [T] from the SDK's container, looked up on first use. */
internal inline fun <reified T : Any> Fragment.viewModelAltStep(): Lazy<T> = inject()
