/*
 * Groups two Hilt module shapes for PaymentViewModel: BindsModule maps it to the ViewModel type,
 * and KeyModule supplies its string key.
 */
package com.priletia.presentation.main;

import androidx.lifecycle.ViewModel;

public final class PaymentViewModel_HiltModules {
  private PaymentViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PaymentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This literal equals PaymentViewModel's fully qualified name in this package.
      return "com.priletia.presentation.main.PaymentViewModel";
    }
  }
}
