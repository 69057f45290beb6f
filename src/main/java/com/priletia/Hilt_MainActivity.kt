package com.priletia

import W5.d_2
import W5.g_2
import X5.i_2
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import b.n_2
import d.b_2

abstract class Hilt_MainActivity: n_2, Z5.b_2 {
  @Volatile
  private var componentManager: X5.b_2? = null

  private val componentManagerLock: Any = Any()

  private var injected: Boolean = false

  private var savedStateHandleHolder: i_2? = null

  constructor() : super()

  constructor(contentLayoutId: Int) : super(contentLayoutId)

  final override fun generatedComponent(): Any = lazyComponentManager().generatedComponent()

  public open fun componentManager(): Z5.b_2 = lazyComponentManager()

  public fun lazyComponentManager(): X5.b_2 {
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

  public open fun createComponentManager(): X5.b_2 = X5.b_2(this)

  public override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() {
      val defaultViewModelProviderFactory = super.defaultViewModelProviderFactory
      val hiltInternalFactoryFactory = (f7.l_2.J(W5.a_2::class.java, this) as W5.a_2).getHiltInternalFactoryFactory()
      return g_2(hiltInternalFactoryFactory.a, defaultViewModelProviderFactory, hiltInternalFactoryFactory.b)
    }

  public open fun inject() {
    // The flag keeps injection to once, even if the context listener fires again.
    if (!injected) {
      injected = true
      (generatedComponent() as MainActivity_GeneratedInjector).injectMainActivity(this as MainActivity)
    }
  }

  private fun initSavedStateHandleHolder() {
    // If the application is not a Z5.b_2, the holder stays null and onDestroy skips clearing it.
    if (application is Z5.b_2) {
      val retainedComponentManager = lazyComponentManager().d
      val viewModelStoreOwner = retainedComponentManager.a
      val retainedContext = retainedComponentManager.b
      val factory = d_2(retainedContext, 1)
      val viewModelStore = viewModelStoreOwner.viewModelStore
      val creationExtras = viewModelStoreOwner.defaultViewModelCreationExtras
      // Retained view model that owns the saved state handle holder
      val viewModelProvider = A4.a_2(viewModelStore, factory, creationExtras)
      val modelClass = X5.d_2::class
      val canonicalName = modelClass.qualifiedName
        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
      val holder = (viewModelProvider.B(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName) as X5.d_2).b
      savedStateHandleHolder = holder
      // This is filled only when empty, so an existing value is kept. onDestroy resets it to null,
      // so the next onCreate fills it again.
      if (holder.a == null) {
        holder.a = defaultViewModelCreationExtras
      }
    }
  }

  private fun _initHiltInternal() {
    addOnContextAvailableListener(object : b_2 {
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
      savedStateHandleHolder.a = null
    }
  }

  /**
   * Registered at construction, so inject() is already wired before any context becomes available.
   */
  init {
    _initHiltInternal()
  }
}
