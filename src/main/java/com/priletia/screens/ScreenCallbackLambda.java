/*
 * Gives three single-argument callbacks one class, reading state and the argument differently for
 * each kind.
 */
package com.priletia.screens;

import functions.Function1;

import runtime.MutableStateHolder;

import com.priletia.presentation.news.NewsState;
import com.priletia.presentation.tgl.TopGainersLosersState;

import lazy.LazyListScope;

public final class ScreenCallbackLambda implements Function1  {
  public final int kind;
  public final Object state;
  public final Function1 onSelect;

  /**
   * Fixes kind 0 and requires a MutableStateHolder at compile time. The three-argument constructor
   * leaves that check to the cast in invoke.
   */
  public ScreenCallbackLambda(Function1 onSelect, MutableStateHolder state){
    kind = 0;
    this.onSelect = onSelect;
    this.state = state;
  }

  public ScreenCallbackLambda(int kind, Function1 onSelect, Object state){
    this.kind = kind;
    this.state = state;
    this.onSelect = onSelect;
  }

  @Override
  public final Object invoke(Object p1) {
    switch (kind){
      // Kind 0 expects a String argument and kind 1 a LazyListScope with NewsState. Every other
      // kind expects a LazyListScope with TopGainersLosersState.
      case 0:
        return MarketSelectionScreenKt.onSearchTextChanged(onSelect, (MutableStateHolder) state, (String) p1);
      case 1:
        LazyListScope s = (LazyListScope) p1;
        return NewsScreenKt.addArticleItems((NewsState) state, onSelect,s);
      default:
        return TopGainersLosersScreenKt.invokeLazyColumnContent((TopGainersLosersState) state, onSelect, (LazyListScope) p1);
    }
  }
}
