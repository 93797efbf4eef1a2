/*
 * Keeps the set of active loader jobs and publishes whether any remain, so the overlay stays up
 * until the last one stops.
 */
package pl.pridaria.app.ui.components.loader

import androidx.lifecycle.viewModelScope
import pl.pridaria.app.common.data.ViewData
import pl.pridaria.app.common.data.ViewDataSource
import pl.pridaria.app.ui.PridariaViewModel

class LoaderViewModel : PridariaViewModel(), LoaderPresenter {

    private val _visibility = ViewDataSource<Boolean>(viewModelScope)
    val visibility: ViewData<Boolean> = _visibility.publish()

    /**
     * Visible while non-empty: starting two jobs and stopping one keeps the loader shown; stopping
     * the second hides it.
     */
    private var jobs = mutableSetOf<OngoingLoaderJob>()

    init {
        LoaderHost.register(this)
    }

    private fun updateVisibility() {
        _visibility.set(jobs.isNotEmpty())
    }

    override fun startLoaderJob(): OngoingLoaderJob {
        return OngoingLoaderJob().also { ongoingLoaderJob ->
            jobs.add(ongoingLoaderJob)
            updateVisibility()
        }
    }

    /**
     * A null or unknown job leaves the set unchanged, but visibility is still published again.
     */
    override fun stopLoaderJob(ongoingLoaderJob: OngoingLoaderJob?) {
        jobs.remove(ongoingLoaderJob)
        updateVisibility()
    }
}
