package sid.sdk.global.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import org.koin.generated.DefaultKy.StandNameSerializerProvider
import org.koin.generated.DefaultKy.standUrl

/**
 * The sign-in service's stand the SDK works against. [url] is the stand's address, kept encoded as
 * the SDK keeps its hosts.
 */
@Serializable(with = StandNameSerializer::class)
enum class StandName {
    PROD,
    PRE,
    STAGE,
    DEV,
    DEVTEST,
    DOMRU,
    PROM;

    val url: String get() = standUrl(this)

    companion object {
        @JvmField
        val `$cachedSerializer$delegate`: Lazy<KSerializer<StandName>> =
            lazy(LazyThreadSafetyMode.PUBLICATION, StandNameSerializerProvider)
    }
}

internal object StandNameSerializer : KSerializer<StandName> by StandNameSerializerProvider()
