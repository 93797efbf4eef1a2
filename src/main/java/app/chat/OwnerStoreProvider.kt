/*
 * Function object that resolves the lazy owner on each call. Case 0 returns its ViewModelStore,
 * and any other case returns the owner's default creation extras, or Empty when it has no default
 * factory.
 */
package app.chat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

internal class OwnerStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
    private val caseId: Int,
) : () -> Any {

    override fun invoke(): Any = when (caseId) {
        0 -> owner.value.viewModelStore
        else -> {
            val ownerValue = owner.value
            if (ownerValue is HasDefaultViewModelProviderFactory) {
                ownerValue.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
