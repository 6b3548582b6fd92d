/*
 * Obtains view models in two ways. do__2 builds a ViewModelProvider over a given store, using a
 * factory for the requested class and empty creation extras; do__3 reads a view model back out of
 * a Compose state.
 */
package org.koin.generated.DefaultKy;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public abstract class II1IIl1IIII {
    public static final ViewModel do__2(KClass modelClass, ViewModelStore owner, String key) {
        Class viewModelClass = JvmClassMappingKt.getJavaClass(modelClass);
        ViewModelFactory factory = new ViewModelFactory(modelClass);
        ViewModelProvider provider = new ViewModelProvider(owner, factory, CreationExtras.Empty.INSTANCE);
        // With a key, the store holds the instance under that key, so one class can have several
        // instances; with a null key the provider uses its default key for the class.
        ViewModel viewModel = key != null ? provider.get(key, viewModelClass) : provider.get(viewModelClass);
        return viewModel;
    }

    public static final ViewModel do__3(MutableState state) {
        // The cast throws if the state holds something that is not a ViewModel.
        ViewModel viewModel = (ViewModel) state.getValue();
        return viewModel;
    }
}
