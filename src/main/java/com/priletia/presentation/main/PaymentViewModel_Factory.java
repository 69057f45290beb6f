/*
 * Builds PaymentViewModel objects for Dagger. get() takes a PaymentRepoImpl from the stored
 * provider and hands it to newInstance, so each get() call returns a new view model.
 */
package com.priletia.presentation.main;

import dagger.internal.Factory;

import com.priletia.data.payment.PaymentRepoImpl;

import javax.inject.Provider;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<PaymentRepoImpl> paymentRepoProvider;

  public PaymentViewModel_Factory(Provider<PaymentRepoImpl> paymentRepoProvider) {
    this.paymentRepoProvider = paymentRepoProvider;
  }

  @Override
  public PaymentViewModel get() {
    // The provider is asked again on every call, so whether view models share a repository depends
    // on how that provider is scoped.
    return newInstance(paymentRepoProvider.get());
  }

  public static PaymentViewModel_Factory create(Provider<PaymentRepoImpl> paymentRepoProvider) {
    return new PaymentViewModel_Factory(paymentRepoProvider);
  }

  public static PaymentViewModel newInstance(PaymentRepoImpl paymentRepo) {
    return new PaymentViewModel(paymentRepo);
  }
}
