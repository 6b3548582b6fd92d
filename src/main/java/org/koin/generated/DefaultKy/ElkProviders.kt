package org.koin.generated.DefaultKy

/** Builds the widget screens' state for the container. */
internal class UiStateStoreProvider(private val container: DiScope) : () -> UiRamStorage {
    override fun invoke(): UiRamStorage = UiStateStore(container.get())
}

/** Builds the widget server's client for the container. */
internal class ElkRepositoryProvider(private val container: DiScope) : () -> ElkRepository {
    override fun invoke(): ElkRepository = ElkNetworkClient(
        container.get(),
        container.get<GeneralRamStorage>() as StandStorage,
        container.get<UiRamStorage>() as UiStateStore,
    )
}

/** Builds the widget screens' event sink for the container. */
internal class ElkEventSinkHolder(private val container: DiScope) : () -> ElkEventSink {
    override fun invoke(): ElkEventSink = ElkEventDispatcher(container.get())
}

/** Builds the widgets' loader for the container. */
internal class ElkDataProcessorFactory(private val container: DiScope) : () -> ElkDataProcessor {
    override fun invoke(): ElkDataProcessor =
        ElkDataProcessor(container.get(), container.get(), container.get(), container.get(), container.get())
}
