package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/**
 * A screen of the chat SDK: inflates its binding with the factory [prepareBinding] gives, then
 * sets up its views and starts observing its view model; the binding is dropped with the view.
 */
abstract class BaseFragment<VM : ViewModel, B : ViewBinding> : Fragment() {
    /**
     * Null before onCreateView and after onDestroyView; read it only while the view exists.
     */
    var binding: B? = null

    abstract fun prepareBinding(): (LayoutInflater, ViewGroup?, Boolean) -> B

    abstract fun provideViewModel(): VM

    abstract fun observeViewModel()

    abstract fun setupViews()

    /** Called with whether the screen is shown whole, each time that changes. */
    open fun onExpandedChanged(isFullyExpanded: Boolean) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val created = prepareBinding()(inflater, container, false)
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: view model first, then views, then observers, so observers only ever see
        // set-up views.
        provideViewModel()
        setupViews()
        observeViewModel()
    }

    override fun onDestroyView() {
        // Cleared before super, so the binding never outlives the view it holds.
        binding = null
        super.onDestroyView()
    }
}
