package pl.pridaria.app

import android.content.Context
import android.os.Bundle
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.lifecycle.ViewModelProvider
import appcompat.ActivityContextListener
import appcompat.AppCompatSavedStateProvider
import appcompat.Registry
import dagger.hilt.internal.GeneratedComponentManager
import entrypoint.EntryPoints
import app.holder.MultiHolder
import java.util.Objects
import lifecycle.HiltViewModelFactory
import lifecycle.ViewModelFactoriesEntryPoint
import managers.ActivityComponentManager
import managers.SavedStateHandleHolder
import managers.SavedStateHandleHolderViewModel
import viewmodel.ActivityViewModelFactory

abstract class Hilt_PridariaActivity : Registry, GeneratedComponentManager<Any> {

  private var savedStateHandleHolder: SavedStateHandleHolder? = null

  @Volatile
  private var _componentManager: ActivityComponentManager? = null

  private val componentManagerLock = Any()

  private var injected = false

  constructor() : super()

  constructor(contentLayoutId: Int) : super(contentLayoutId)

  init {
    savedStateRegistry.registerSavedStateProvider(
      "androidx:appcompat", AppCompatSavedStateProvider(this)
    )
    addOnContextAvailableListener(ActivityContextListener(this))
    _initHiltInternal()
  }

  /**
   * Injection runs from a context-available listener, so it happens once a context exists, not in
   * onCreate.
   */
  private fun _initHiltInternal() {
    addOnContextAvailableListener(object : OnContextAvailableListener {
      override fun onContextAvailable(context: Context) {
        inject()
      }
    })
  }

  private fun initSavedStateHandleHolder() {
    // When the application is not a component manager, no holder is set and the clear in onDestroy
    // does nothing.
    if (application is GeneratedComponentManager<*>) {
      val componentRegistry = componentManagerOrCreate().componentRegistry
      val activity = componentRegistry.activity
      val hiltViewModelFactory = ActivityViewModelFactory(2, componentRegistry.owner)
      val multiHolder = MultiHolder(
        activity.viewModelStore,
        hiltViewModelFactory,
        activity.defaultViewModelCreationExtras
      )
      val canonicalName = SavedStateHandleHolderViewModel::class.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
      // The key uses ViewModelProvider's default-key form, so it shares the slot a default lookup
      // of this class would use.
      val holder: SavedStateHandleHolder = (multiHolder.getOrCreateViewModel(
        "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName",
        SavedStateHandleHolderViewModel::class
      ) as SavedStateHandleHolderViewModel)
        .holder
      savedStateHandleHolder = holder
      val current = holder.extras
      // Extras are set only when absent; onDestroy clears them so the next instance supplies its
      // own.
      if (current == null) {
        holder.extras = defaultViewModelCreationExtras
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
    get() {
      val defaultFactory = super.defaultViewModelProviderFactory
      val hiltInternalFactoryFactory = EntryPoints
        .get(ViewModelFactoriesEntryPoint::class.java, this)
        .getHiltInternalFactoryFactory()
      // A new factory is built on every read; requireNonNull throws if the superclass default is
      // null.
      return HiltViewModelFactory(
        hiltInternalFactoryFactory.factories,
        Objects.requireNonNull(defaultFactory),
        hiltInternalFactoryFactory.extras
      )
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    initSavedStateHandleHolder()
  }

  override fun onDestroy() {
    super.onDestroy()
    savedStateHandleHolder?.extras = null
  }

  /**
   * Double-checked locking: the volatile field makes a manager published by one thread visible to
   * others, and the lock ensures only one is created. cm is non-null on both paths.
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
