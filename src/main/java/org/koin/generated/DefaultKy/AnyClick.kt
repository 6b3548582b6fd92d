/*
 * UI event that carries the ELK data, an optional click action and the hosting FragmentActivity.
 */
package org.koin.generated.DefaultKy

import androidx.fragment.app.FragmentActivity
import sid.sdk.ui.models.root.ELKData

data class AnyClick(val elkData: ELKData, val click: ClickAction2?, val activity: FragmentActivity) : UiEvent
