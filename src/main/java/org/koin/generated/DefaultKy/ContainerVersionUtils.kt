package org.koin.generated.DefaultKy

import sid.sdk.elk.presentation.container.models.ELKContainerParameters

/**
 * Returns the container version prefixed with "v", or null when there is no version
 */
internal fun ELKContainerParameters.formatContainerVersion(): String? {
    // For example, a version of 2.1 gives "v2.1", and null stays null rather than "vnull".
    return containerVersion?.let { "v$it" }
}
