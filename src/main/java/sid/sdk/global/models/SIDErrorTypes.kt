package sid.sdk.global.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import org.koin.generated.DefaultKy.ErrorTypesSerializer

/**
 * The error state the root widget screen shows when it can't be loaded: [NONE] shows none, [TYPE_1] the
 * error section with its retry button, [TYPE_3] the error screen with its button at the bottom.
 */
@Serializable(with = SIDErrorTypesSerializer::class)
enum class SIDErrorTypes(val named: String) {
    NONE("none"),
    TYPE_1("type_1"),
    TYPE_3("type_3");

    companion object {
        @JvmField
        val `$cachedSerializer$delegate`: Lazy<KSerializer<SIDErrorTypes>> =
            lazy(LazyThreadSafetyMode.PUBLICATION, ErrorTypesSerializer)
    }
}

internal object SIDErrorTypesSerializer : KSerializer<SIDErrorTypes> by ErrorTypesSerializer()
