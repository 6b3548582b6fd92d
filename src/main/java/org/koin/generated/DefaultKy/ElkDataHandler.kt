package org.koin.generated.DefaultKy

import sid.sdk.ui.models.root.ELKData

internal class ElkDataHandler(
    val presenter: ElkRootsCoordinator
) : (ELKData) -> Unit {
    override fun invoke(it: ELKData) {
        // Clearing runs before handleElkData. Target is null unless the data is an ELKRootData.
        presenter.clearAnyInfoWhenReloadUseCase.execute(data = it)
        presenter.handleElkData(
            data = it,
            isLoadData = it.load,
            target = (it as? ELKRootData)?.target
        )
    }
}
