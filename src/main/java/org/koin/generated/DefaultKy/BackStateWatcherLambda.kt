/*
 * Suspend effect that, only when visible is true, asks the controller to handle DataShow for the
 * model, unless the state already reports the data as shown.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class DataShowEffect constructor(
  val visible: Boolean,
  val controller: ActionHandler,
  val model: ELKUserInfo,
  val state: State<ContentUiState>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (visible) {
            val renderFlags = ListContent.renderFlags
            if (!state.value.isDataShown) {
                controller.handle(DataShow(model))
            }
        }
    }
}
