package com.priletia

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

abstract class Hilt_MainActivity: ComponentActivity, GeneratedComponentManagerHolder {
  @Volatile
  private var componentManager: ActivityComponentManager? = null

  private val componentManagerLock: Any = Any()

  private var injected: Boolean = false

  private var savedStateHandleHolder: SavedStateHandleHolder? = null

  constructor() : super()

  constructor(contentLayoutId: Int) : super(contentLayoutId)

  final override fun generatedComponent(): Any = lazyComponentManager().generatedComponent()

  final override fun componentManager(): ActivityComponentManager = lazyComponentManager()

  public fun lazyComponentManager(): ActivityComponentManager {
    // Double-checked locking: @Volatile lets other threads see the finished manager, and the
    // second check stops two threads from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager()
        }
      }
    }
    return componentManager!!
  }

  public open fun createComponentManager(): ActivityComponentManager = ActivityComponentManager(this)

  public override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() {
      val defaultViewModelProviderFactory = super.defaultViewModelProviderFactory
      // Hilt's factory creates the @HiltViewModel classes and hands every other class to the default one.
      return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory)
    }

  public open fun inject() {
    // The flag keeps injection to once, even if the context listener fires again.
    if (!injected) {
      injected = true
      (generatedComponent() as MainActivity_GeneratedInjector).injectMainActivity(this as MainActivity)
    }
  }

  private fun initSavedStateHandleHolder() {
    // If the application is not a GeneratedComponentManager, the holder stays null and onDestroy skips clearing it.
    if (application is GeneratedComponentManager<*>) {
      // Held by the retained view model of the activity's retained component
      val holder = lazyComponentManager().savedStateHandleHolder
      savedStateHandleHolder = holder
      // This is filled only when empty, so an existing value is kept. onDestroy clears it,
      // so the next onCreate fills it again.
      if (holder.isInvalid) {
        holder.setExtras(defaultViewModelCreationExtras)
      }
    }
  }

  private fun _initHiltInternal() {
    addOnContextAvailableListener(object : OnContextAvailableListener {
      public override fun onContextAvailable(context: Context) {
        inject()
      }
    })
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    initSavedStateHandleHolder()
  }

  public override fun onDestroy() {
    super.onDestroy()
    val savedStateHandleHolder = this.savedStateHandleHolder
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear()
    }
  }

  /**
   * Registered at construction, so inject() is already wired before any context becomes available.
   */
  init {
    _initHiltInternal()
  }
}
