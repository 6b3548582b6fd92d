package org.koin.generated.DefaultKy

/**
 * The widget screens' background task: each colour mode the caller sets re-emits the partner's
 * properties, so the screens take the colours of the new mode.
 */
internal class UiStateStoreObserver(private val owner: UiStateStore) {
    suspend operator fun invoke() {
        owner.publicUiColorMode.collect {
            PartnerPropertyEmitter(owner, owner.getProperties()).emit()
        }
    }
}
