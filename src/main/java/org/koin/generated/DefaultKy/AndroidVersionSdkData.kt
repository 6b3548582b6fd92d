package org.koin.generated.DefaultKy

import kotlinx.serialization.Serializable

//region Android version SDK
@Serializable
data class AndroidVersionSdkData(
    val currentVersion: String = "",
    val warningVersion: String = "",
    val errorSet: Set<String> = emptySet(),
)
