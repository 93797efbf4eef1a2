/*
 * Process-wide holder for one loader presenter; calls before register return null or do nothing,
 * and each register replaces the previous presenter.
 */
package pl.pridaria.app.ui.components.loader

object LoaderHost {

    private var presenter: LoaderPresenter? = null

    fun register(presenter: LoaderPresenter) {
        this.presenter = presenter
    }

    fun startLoaderJob(): OngoingLoaderJob? = presenter?.startLoaderJob()

    fun stopLoaderJob(ongoingLoaderJob: OngoingLoaderJob?) = presenter?.stopLoaderJob(ongoingLoaderJob)
}
