package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Dispatchers the SDK runs its work on: network and storage calls go to [io], and [dispatcher] is
 * the one its background scopes start on.
 */
class DispatchersProvider {
    val io: CoroutineDispatcher = Dispatchers.IO
    /**
     * This is the same pool as io, so background scopes and their blocking calls share
     * Dispatchers.IO.
     */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
