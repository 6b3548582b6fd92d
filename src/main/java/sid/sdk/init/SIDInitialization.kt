package sid.sdk.init

/** Runs [block] once SID.Initializer.initialize has run; before that, the call fails. */
internal inline fun <R> SID.runIfInitialized(block: () -> R): R {
    check(isInitialized) { NOT_INITIALIZED }
    return block()
}

/** [runIfInitialized] for a suspending [block]. */
internal suspend inline fun <R> SID.runIfInitializedSuspend(crossinline block: suspend () -> R): R = runIfInitialized { block() }

@PublishedApi
internal const val NOT_INITIALIZED = "SID не инициализирован: вызовите SID.Initializer.initialize()"
