package app.resources

import com.google.android.gms.internal.measurement.k4_2
import app.di.DependencyContainer
import java.util.concurrent.atomic.AtomicBoolean

object DependencyHolder {

    @JvmField
    val initialized: AtomicBoolean = AtomicBoolean(false)
    lateinit var dependencies: DependencyContainer
    /**
     * Created from kind 0, so reading this lazy needs dependencies to be assigned first.
     */
    val dependenciesLazy = k4_2.r(SingletonProvider.appDependencies)

}
