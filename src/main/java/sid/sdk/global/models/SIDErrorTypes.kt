package sid.sdk.global.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import org.koin.generated.DefaultKy.ErrorTypesSerializer

/** The error state the widget screen shows; [NONE] shows none. */
@Serializable(with = SIDErrorTypesSerializer::class)
enum class SIDErrorTypes(val named: String) {
    NONE("none");

    companion object {
        @JvmField
        val `$cachedSerializer$delegate`: Lazy<KSerializer<SIDErrorTypes>> =
            lazy(LazyThreadSafetyMode.PUBLICATION, ErrorTypesSerializer)
    }
}

internal object SIDErrorTypesSerializer : KSerializer<SIDErrorTypes> by ErrorTypesSerializer()
