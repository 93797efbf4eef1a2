/*
 * Base activity that sets up dependency injection for PridariaActivity through one
 * ActivityComponentManager, created lazily and shared by every accessor. Injection runs from a
 * listener added in the constructor once the context becomes available, which is before
 * initSavedStateHandleHolder runs in onCreate. onCreate then takes the SavedStateHandleHolder from
 * the manager, and onDestroy clears it. The view model factory is wrapped so view models draw on
 * the same component.
 */
package pl.pridaria.app

import android.content.Context
import android.os.Bundle
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager

abstract class Hilt_PridariaActivity : AppCompatActivity, GeneratedComponentManager<Any> {

  private var savedStateHandleHolder: SavedStateHandleHolder? = null

  @Volatile
  private var _componentManager: ActivityComponentManager? = null

  private val componentManagerLock = Any()

  private var injected = false

  constructor() : super()

  constructor(contentLayoutId: Int) : super(contentLayoutId)

  init {
    _initHiltInternal()
  }

  private fun _initHiltInternal() {
    addOnContextAvailableListener(object : OnContextAvailableListener {
      override fun onContextAvailable(context: Context) {
        inject()
      }
    })
  }

  private fun initSavedStateHandleHolder() {
    // This runs only when the application itself is a component manager. Otherwise the holder
    // stays null and the clear in onDestroy is skipped.
    if (application is GeneratedComponentManager<*>) {
      val holder: SavedStateHandleHolder = componentManagerOrCreate().savedStateHandleHolder
      savedStateHandleHolder = holder
      // An invalid holder is given this activity's default view model creation extras.
      if (holder.isInvalid) {
        holder.setExtras(defaultViewModelCreationExtras)
      }
    }
  }

  open fun componentManager(): GeneratedComponentManager<Any> {
    return componentManagerOrCreate()
  }

  open fun createComponentManager(): ActivityComponentManager {
    return ActivityComponentManager(this)
  }

  final override fun generatedComponent(): Any {
    return componentManagerOrCreate().generatedComponent()
  }

  override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    // A new factory is built on every read.
    get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    initSavedStateHandleHolder()
  }

  override fun onDestroy() {
    super.onDestroy()
    savedStateHandleHolder?.clear()
  }

  /**
   * The volatile read skips the lock once the manager is set. The second read inside the lock
   * stops two threads from each building a manager.
   */
  fun componentManagerOrCreate(): ActivityComponentManager {
    var cm = _componentManager
    if (cm == null) {
      synchronized(componentManagerLock) {
        cm = _componentManager
        if (cm == null) {
          cm = createComponentManager()
          _componentManager = cm
        }
      }
    }
    return cm!!
  }

  open fun inject() {
    // The flag makes repeated calls no-ops, but it is not synchronized. The cast throws if this is
    // not a PridariaActivity.
    if (!injected) {
      injected = true
      val hiltInternalInjector = generatedComponent() as PridariaActivity_GeneratedInjector
      hiltInternalInjector.injectPridariaActivity(this as PridariaActivity)
    }
  }
}
