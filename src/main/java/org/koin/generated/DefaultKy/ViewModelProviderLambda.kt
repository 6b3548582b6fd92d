/*
 * Resolves an AppTokenViewModel from the ViewModelStore of whatever storeProvider returns, with
 * null as the final argument.
 */
package org.koin.generated.DefaultKy

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelProviderLambda(
    scope: Fragment,
    private val storeProvider: () -> Any?
) : () -> AppTokenViewModel {
    override operator fun invoke(): AppTokenViewModel {
        // The cast throws if the provider returns null or anything that is not a
        // ViewModelStoreOwner.
        val vm = (storeProvider() as ViewModelStoreOwner).viewModelStore
        return ViewModelResolver.resolve(AppTokenViewModel::class, vm, null)
    }
}
