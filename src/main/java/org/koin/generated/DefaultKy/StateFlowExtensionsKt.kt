package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.StateFlow

@Composable
fun <T> StateFlow<T>.collectAsState(key: String = ""): MutableState<T> {
    // Starts from the flow's current value and is recreated when the flow or key changes.
    val state = remember(this@collectAsState, key) { mutableStateOf(value) }
    // Mirrors every emission of the flow into the remembered state
    LaunchedEffect(this@collectAsState, key) {
        this@collectAsState.collect { state.value = it }
    }
    return state
}
