/*
 * Defers a call on a captured list behind Function0. Kind 0 hands the list to
 * NewsScreenKt.createCategoryState, and any other kind hands it to
 * SettingsScreenKt.rememberDisplayedExchanges.
 */
package com.priletia.screens;

import functions.Function0;

import java.util.List;

public final class NewsSettingsInvoker implements Function0 {
public final List items;
  public final int kind;
  public NewsSettingsInvoker(List items, int kind) {
    this.kind = kind;
    this.items = items;
  }

  @Override
  public final Object invoke() {
    switch (kind){
      case 0:
        return NewsScreenKt.createCategoryState(items);
      default:
        return SettingsScreenKt.rememberDisplayedExchanges(items);
    }
  }
}
