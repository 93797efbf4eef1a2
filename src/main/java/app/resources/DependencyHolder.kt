package app.resources

import app.di.DependencyContainer
import java.util.concurrent.atomic.AtomicBoolean

object DependencyHolder {

    @JvmField
    val initialized: AtomicBoolean = AtomicBoolean(false)
    lateinit var dependencies: DependencyContainer
    /**
     * Created from kind 0 (the permissions checker), so reading this lazy needs dependencies to be
     * assigned first.
     */
    val dependenciesLazy = lazy { dependencies.permissionsChecker }

}
