/*
 * ViewModel factory that resolves instances from the DI scope using a class fixed at construction.
 */
package org.koin.generated.DefaultKy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

internal class ViewModelFactory(
    private val kClass: KClass<out ViewModel>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        // The result depends only on kClass; modelClass and extras are ignored, so the cast to T
        // is unchecked.
        return DiScope.factory.get(
            /* clazz = */ kClass
        ) as T
    }
}
