package org.koin.generated.DefaultKy

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

suspend fun loadSsoGraph(
    graphState: State<LoadingSsoState>,
    delayMillis: Long,
    stateHolder: StateHolder,
    target: MutableState<LoginState?>
) {
    val openScreen = graphState.value.openScreen
    logEvent("LOADING_SSO_GRAPH", openScreen.toString())
    delay(delayMillis)
    // A null openScreen still waits the full delay, then returns without touching target or the
    // flow.
    if (openScreen == null) return
    target.value = openScreen
    val flow = stateHolder.stateFlow
    // The compare-and-set loop clears openScreen and keeps partnerColorInt. It retries if another writer
    // changed the state in between.
    while (true) {
        val current = flow.value
        if (flow.compareAndSet(current, LoadingSsoState(current.partnerColorInt, null))) break
    }
}
