/*
 * Forwards a stored callback to one of five screen helper functions, chosen by an id that is fixed
 * at construction; invoke returns whatever that helper returns.
 */
package com.priletia.presentation.auth;

import functions.ActionCallback;

import com.priletia.screens.prices.CoinPricesScreenKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SwitchingSupplier implements ActionCallback {
  public SwitchingSupplier(final int id, final ActionCallback provider) {
    this.id = id;
    this.provider = provider;
  }

  public final int id;
  public final ActionCallback provider;
  @Override
  public final Object invoke() {
    // id selects which screen callback is forwarded to
    switch (id) {
      case 0:
        return RegisterVerificationScreenKt.invokeOpenEmailAppClick(provider);
      case 1:
        return RegisterVerificationScreenKt.invokeVerifyAccessClick(provider);
      case 2:
        return CoinPricesScreenKt.invokeFirstCallback(provider);
      case 3:
        return CoinPricesScreenKt.invokeSecondCallback(provider);
      // Catches id 4 and also any value outside 0 to 3, negatives included, so an unexpected id
      // still reaches invokeThirdCallback instead of failing.
      default:
        return CoinPricesScreenKt.invokeThirdCallback(provider);
    }
  }
}
