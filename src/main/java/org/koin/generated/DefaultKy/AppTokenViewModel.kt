/*
 * Holds an AppTokenSessionManager inside an AndroidX ViewModel as a public property.
 */
package org.koin.generated.DefaultKy

import androidx.lifecycle.ViewModel

internal class AppTokenViewModel(
    val appTokenInteractor: AppTokenSessionManager
) : ViewModel()
