/*
 * UI event that carries only the ELK data.
 */
package org.koin.generated.DefaultKy

import sid.sdk.ui.models.root.ELKData

data class DataShow(val elkData: ELKData) : UiEvent
