/*
 * UI event holding a single ELKData, compared by value as a data class.
 */
package org.koin.generated.DefaultKy

import sid.sdk.ui.models.root.ELKData

public data class HideScreen public constructor(
    val elkData: ELKData,
) : UiEvent
