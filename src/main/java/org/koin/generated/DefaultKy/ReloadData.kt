/*
 * A UI event that carries one ELKData value; as a data class, its equality and hashing follow that
 * value.
 */
package org.koin.generated.DefaultKy

import sid.sdk.ui.models.root.ELKData

data class ReloadData(val elkData: ELKData) : UiEvent
