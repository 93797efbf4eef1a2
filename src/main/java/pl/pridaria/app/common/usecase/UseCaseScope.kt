package pl.pridaria.app.common.usecase

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import pl.pridaria.app.ui.PridariaViewModel

/**
 * Wrapper for Coroutine Scope. Determines life-cycle of the opened coroutine.
 * Given [UseCaseScope] should contain scope that depends on life-cycle of the object from which the use case is called.
 * @see [BaseUseCase]
 */
sealed class UseCaseScope(val coroutineScope: CoroutineScope) {

    /** [ViewModel] recommended for use cases which are executed inside view model.
     * @sample BaseUseCase
     */
    class ViewModel(viewModel: PridariaViewModel) : UseCaseScope(viewModel.viewModelScope)

    /**
     * use case scope attached to life-cycle. Scope will be canceled when [LifecycleOwner] is destroyed. 
     * @see LifecycleCoroutineScope
     */
    class Lifecycle(lifecycleOwner: LifecycleOwner) : UseCaseScope(lifecycleOwner.lifecycleScope)
}
