package app.resources2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.gms.internal.measurement.k4_2
import kotlin.reflect.KClass

/**
 * View model factory that creates a view model without parameters.
 */
public object ViewModelFactory : ViewModelProvider.Factory {
    /**
     * The cast is unchecked, so a class the helper cannot build fails later at the caller, not
     * here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(viewModelClass: KClass<T>, extras: CreationExtras): T =
        k4_2.k(viewModelClass.java) as T
}
