package sid.sdk.elk.presentation.container.models

/**
 * Which widget screen a container shows: the screen [containerName] (null: the root screen) in its
 * version [containerVersion].
 */
data class ELKContainerParameters(
    val containerName: String? = null,
    val containerVersion: String? = null,
)
