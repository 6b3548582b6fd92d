package org.koin.generated.DefaultKy

import kotlinx.coroutines.CoroutineScope

/**
 * Лямбда-класс для корутины - делегирование эммита в shared flow
 */
class FlowEmitSuspendLambda(
    val ramStateWriter: RamStateWriter,
    val value: TokenStatus,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // emit may suspend until subscribers make room, depending on the flow's buffer settings.
        ramStateWriter.mutableEvents.emit(value)
    }
}
