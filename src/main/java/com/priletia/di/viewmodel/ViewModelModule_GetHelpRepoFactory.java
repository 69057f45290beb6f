package com.priletia.di.viewmodel;

import L6.B_2;

import a6.b_2;

import com.priletia.domain.help.HelpRepository;

import m6.a_2;

import y4.u0_2;

/**
 * Supplies a HelpRepository from a single dispatcher. Each get() asks the module again rather than
 * reusing an earlier result.
 */
public final class ViewModelModule_GetHelpRepoFactory implements b_2 {
  private final ViewModelModule module;

  private final a_2 dispatcherProvider;

  public ViewModelModule_GetHelpRepoFactory(ViewModelModule module,
      a_2 dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public HelpRepository get() {
    return getHelpRepo(module, (B_2) dispatcherProvider.get());
  }

  public static ViewModelModule_GetHelpRepoFactory create(ViewModelModule module,
      a_2 dispatcherProvider) {
    return new ViewModelModule_GetHelpRepoFactory(module, dispatcherProvider);
  }

  /**
   * Usable without a factory instance, and it still rejects a null result from the module.
   */
  public static HelpRepository getHelpRepo(ViewModelModule instance, B_2 dispatcher) {
    HelpRepository helpRepo = instance.getHelpRepo(dispatcher);
    // Fails if the module provided null
    u0_2.j(helpRepo);
    return helpRepo;
  }
}
