package app.resources

import app.di.DependencyContainer
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

object DependencyHolder {

    @JvmField
    val initialized: AtomicBoolean = AtomicBoolean(false)
    lateinit var dependencies: DependencyContainer
    /** The SDK's own work that outlives a screen (e.g. sending the user's metadata). */
    val scope = CoroutineScope(SupervisorJob())
    /**
     * Created from kind 0 (the permissions checker), so reading this lazy needs dependencies to be
     * assigned first.
     */
    val dependenciesLazy = lazy { dependencies.permissionsChecker }

}
