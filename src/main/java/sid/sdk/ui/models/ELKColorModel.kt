package sid.sdk.ui.models

import org.koin.generated.DefaultKy.UnitRangeHolder

data class ELKColorModel(
    internal val hex: String,
    internal val transparent: Float
)
{
    /**
     * True only when transparent lies within UnitRangeHolder.zeroToOne; hex is unchecked.
     */
    internal fun isInRange(): Boolean
    {
        return transparent in UnitRangeHolder.zeroToOne
    }
}
