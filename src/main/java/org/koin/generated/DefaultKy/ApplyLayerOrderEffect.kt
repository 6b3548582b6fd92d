/*
 * When enabled and not yet shown, this effect maps the current placement in order to a lowercase
 * string, sends a copy of config with that backDescription to onChange, and then marks shown.
 */
package org.koin.generated.DefaultKy

class ApplyLayerOrderEffect(
    private val enabled: Boolean,
    private val onChange: ((ELKOfferMedium) -> Unit)?,
    private val config: ELKOfferMedium,
    private val shown: androidx.compose.runtime.MutableState<Boolean>,
    private val order: androidx.compose.runtime.MutableState<SettingsStickerPlacement>,
) {
    suspend operator fun invoke() {
        if (!enabled) return
        if (shown.value) return
        val descriptor = when (order.value) {
            SettingsStickerPlacement.FRONT   -> "front"
            SettingsStickerPlacement.REVERSE -> "reverse"
            SettingsStickerPlacement.HIDE    -> "hide"
        }
        onChange?.invoke(config.copy(backDescription = descriptor))
        // This is set after the callback, so later calls return at the shown check; it is set even
        // when onChange is null.
        shown.value = true
    }
}
