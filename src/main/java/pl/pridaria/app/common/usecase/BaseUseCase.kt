package pl.pridaria.app.common.usecase

import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import pl.pridaria.app.common.domain.BackendResponseException
import pl.pridaria.app.common.log.Houston
import pl.pridaria.app.common.utils.isHandled
import pl.pridaria.app.ui.components.loader.LoaderHost
import pl.pridaria.app.ui.components.loader.OngoingLoaderJob

/**
 * Base class for implementing UseCase. Provides general scheme for performing every action.
 * @see [UseCaseScope] and [UseCaseDispatcher]
 */
abstract class BaseUseCase<T, R> {

    /**
     * Executes the use case asynchronously
     * @param scope determines where tasks are running, prefer using ViewModel scope where possible
     * @param dispatcher determines what thread to run the use case in
     * @param showLoader false when loader should not be shown
     * @param callback gets called with use case result
     */
    operator fun invoke(
        scope: UseCaseScope,
        params: T,
        dispatcher: UseCaseDispatcher = UseCaseDispatcher.IO,
        showLoader: Boolean = true,
        callback: (result: Result<R>) -> Unit = {}
    ) {
        // async starts run at once; its failure shows up only at await, inside the try.
        val job = scope.coroutineScope.async(dispatcher.coroutineContext) { run(params) }
        scope.coroutineScope.launch {
            val ongoingJob: OngoingLoaderJob? = if (showLoader) LoaderHost.startLoaderJob() else null
            try {
                // A throw from callback is caught too, so callback may run again with a failure.
                callback(Result.success(job.await()))
            } catch (e: Exception) {
                // Non-error backend responses and already handled exceptions are dropped: callback
                // is never called for them.
                if ((e !is BackendResponseException || e.isError()) && !e.isHandled()) {
                    Houston.report(e)
                    callback(Result.failure(e))
                }
            } finally {
                // The loader stops on success, failure or cancellation alike.
                ongoingJob?.let { LoaderHost.stopLoaderJob(it) }
            }
        }
    }

    /** Override this and implement use case execution. The job will be executed asynchronously */
    abstract suspend fun run(params: T): R
}
