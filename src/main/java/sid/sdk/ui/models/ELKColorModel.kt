package sid.sdk.ui.models

import org.koin.generated.DefaultKy.UnitRangeHolder

internal data class ELKColorModel(
    internal val hex: String,
    internal val transparent: Float
)
{
    /**
     * True only when transparent lies within UnitRangeHolder.range; hex is unchecked.
     */
    internal fun isInRange(): Boolean
    {
        return transparent in UnitRangeHolder.range
    }
}
