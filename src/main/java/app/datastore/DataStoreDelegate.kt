/*
 * Builds one WrappedStore per delegate the first time the property is read from a Context, and
 * returns that same store on every later read. getValue reads the volatile cachedStore without
 * locking and only takes lock when it is still null. Inside the lock it checks again, so two first
 * reads running at once build the BackingStore only once. The build uses the application context,
 * passes it to produceMigrations, and hands the resulting migrations, corruptionHandler and scope
 * to the BackingStore.
 */
package app.datastore

import android.content.Context
import app.callbacks.ContextLambda
import app.camera.sizing.ProducerLambda
import app.concurrency.TaskScope
import app.coroutine.SuspendDispatchLambda
import app.storage.BackingStore
import app.store.WrappedStore
import com.google.android.gms.internal.measurement.h5_2
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import net.connection.DragEventWrapper

class DataStoreDelegate(
    val name: String,
    val corruptionHandler: DragEventWrapper,
    val produceMigrations: (Context) -> List<*>,
    val scope: TaskScope
) : ReadOnlyProperty<Context, WrappedStore> {

    /**
     * Volatile so that a store assigned inside the lock is seen by threads that return through the
     * unlocked fast path.
     */
    @Volatile
    var cachedStore: WrappedStore? = null
    val lock = Any()

    override fun getValue(
        thisRef: Context,
        property: KProperty<*>
    ): WrappedStore {

        // Double-checked locking so the store is built only once.
        return cachedStore
            ?: synchronized(lock = lock) {
                if (cachedStore == null) {
                    val applicationContext =
                        thisRef.applicationContext

                    val migrations =
                        produceMigrations(applicationContext)

                    val delegate =
                        BackingStore(
                            ProducerLambda(
                                13,
                                ContextLambda(20, applicationContext, this@DataStoreDelegate)
                            ),
                            h5_2.w(
                                SuspendDispatchLambda(migrations, null, 28)
                            ),
                            corruptionHandler,
                            scope
                        )

                    cachedStore =
                        WrappedStore(delegate)
                }

                // This is never null here, because the branch above assigns it whenever it was
                // empty, so the !! below cannot fail.
                cachedStore
            }!!
    }
}
