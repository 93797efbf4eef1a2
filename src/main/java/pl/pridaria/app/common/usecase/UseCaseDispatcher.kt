package pl.pridaria.app.common.usecase

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * Wrapper for Dispatchers. Determines in which thread the UseCase will be executed.
 * @see [BaseUseCase]
 */
sealed class UseCaseDispatcher(val coroutineContext: CoroutineContext) {

    /** Recommended for CPU intensive operations, like loading and saving data to in-memory storage.
     * @see [Dispatchers.Default]
     */
    object Default : UseCaseDispatcher(Dispatchers.Default)

    /** Recommended for I/O operations, like HTTP requests and local storage access
     * @see [Dispatchers.IO]
     */
    object IO : UseCaseDispatcher(Dispatchers.IO)
}
