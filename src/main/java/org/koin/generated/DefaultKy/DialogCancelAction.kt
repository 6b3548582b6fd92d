/*
 * Cancels the host sheet's dialog when invoked, or does nothing without one.
 */
package org.koin.generated.DefaultKy

class DialogCancelAction(val host: PlayServicesBottomSheet) : () -> Unit {
  override operator fun invoke() {
    host.dialog?.cancel()
  }
}
