package com.priletia.presentation.help;

import inject.ObjectProvider;

import com.priletia.domain.help.HelpRepository;

import providers.DependencyProvider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class HelpViewModel_Factory implements ObjectProvider<HelpViewModel> {
  // Builds a fresh view model on each call.
  @Override
  public HelpViewModel get() {
    // The provider is untyped, so anything other than a HelpRepository throws ClassCastException.
    return newInstance((HelpRepository) repoProvider.get());
  }

  public static HelpViewModel_Factory create(DependencyProvider repoProvider) {
    return new HelpViewModel_Factory(repoProvider);
  }

  public static HelpViewModel newInstance(com.priletia.domain.help.HelpRepository repo) {
    return new HelpViewModel(repo);
  }

  public HelpViewModel_Factory(DependencyProvider repoProvider) {
    this.repoProvider = repoProvider;
  }

  private final DependencyProvider repoProvider;
}
