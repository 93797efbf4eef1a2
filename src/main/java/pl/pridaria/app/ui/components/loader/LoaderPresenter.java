/*
 * Starts and stops a loader. stopLoaderJob takes an OngoingLoaderJob, the type that startLoaderJob
 * returns.
 */
package pl.pridaria.app.ui.components.loader;

public interface LoaderPresenter {
    OngoingLoaderJob startLoaderJob();

    void stopLoaderJob(OngoingLoaderJob ongoingLoaderJob);
}
