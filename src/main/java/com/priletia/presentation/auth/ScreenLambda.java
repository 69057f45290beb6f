/*
 * Packs the arguments of one of three screen content calls into a single two-argument function
 * object, so it can be passed on now and invoked later with a composer and an int. Each
 * constructor stores its values in the shared fields and fixes id. invoke then reads id, casts the
 * fields back to their real types and forwards them, with the stored changed value, to the
 * verification, info or subscription content function.
 */
package com.priletia.presentation.auth;

import listeners.VerificationListener;

import functions.ActionCallback;
import functions.ComposeFunction1;
import functions.ComposeFunction2;

import runtime.ComposeDisposable;

import ui.ComposeModifier;

import com.priletia.presentation.info.InfoScreenState;
import com.priletia.screens.InfoScreenKt;
import com.priletia.screens.subscription.SubscriptionScreenKt;

import lambdas.ComposeSlotCallback;

import layout.ColumnScopeMarker;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ScreenLambda implements ComposeFunction2 {
  // Verification variant, id 0: the scope becomes the receiver, the listener the argument, and the
  // two click callbacks go into callback and extraCallback in parameter order.
  public ScreenLambda(final ColumnScopeMarker scope, final VerificationListener areCodes1,
      final ActionCallback openEmailAppClick1, final ActionCallback verifyAccessClick1,
      final int changed) {
    this.id = 0;
    this.receiver = scope;
    this.argument = areCodes1;
    this.callback = openEmailAppClick1;
    this.extraCallback = verifyAccessClick1;
    this.changed = changed;
  }

  // Info variant, id 1: the menu handler goes into extraCallback and the close-popup handler into
  // callback, the reverse of the parameter order, and invoke reads them back in that same
  // arrangement.
  public ScreenLambda(final ComposeModifier modifier, final InfoScreenState state1,
      final ComposeFunction1 onMenuClick1, final ActionCallback onClosePopup1,
      final int changed) {
    this.id = 1;
    this.receiver = modifier;
    this.argument = state1;
    this.extraCallback = onMenuClick1;
    this.callback = onClosePopup1;
    this.changed = changed;
  }

  // Subscription variant, id 2: here argument holds a third callback rather than screen data.
  public ScreenLambda(final ComposeFunction1 receiver, final ActionCallback callback,
      final ActionCallback extraCallback, final ActionCallback argument,
      final int changed) {
    this.id = 2;
    this.receiver = receiver;
    this.callback = callback;
    this.extraCallback = extraCallback;
    this.argument = argument;
    this.changed = changed;
  }

  // id tells which constructor filled the fields below
  public final int id;
  public final Object receiver;
  public final ActionCallback callback;
  // Holds an ActionCallback for id 0 and 2 but a ComposeFunction1 for id 1, so the cast applied in
  // invoke has to match id.
  public final ComposeSlotCallback extraCallback;
  public final Object argument;
  public final int changed;
  // p1 must be a ComposeDisposable and p2 a non-null Integer. A null p2 fails when it is unboxed,
  // and a wrong type throws ClassCastException.
  @Override
  public final Object invoke(Object p1, Object p2) {
    switch (id) {
      case 0: {
        ComposeDisposable composer = (ComposeDisposable) p1;
        int intValue = (Integer) p2;
        ActionCallback verifyAccessClick = (ActionCallback) extraCallback;
        return RegisterVerificationScreenKt.recomposeVerificationContent((ColumnScopeMarker) receiver,
        		(VerificationListener) argument,
        		callback,
        		verifyAccessClick,
        		changed,
        		composer, intValue);
      }

      case 1: {
        ComposeDisposable composer = (ComposeDisposable) p1;
        int intValue = (Integer) p2;
        return InfoScreenKt.recomposeInfoContent((ComposeModifier) receiver,
        		(InfoScreenState) argument,
        		(ComposeFunction1) extraCallback,
        		callback,
        		changed,
        		composer, intValue);
      }

      // Reached for id 2, the only value the constructors set besides 0 and 1.
      default: {
        ComposeDisposable composer = (ComposeDisposable) p1;
        int intValue = (Integer) p2;
        ActionCallback lastCallback = (ActionCallback) argument;
        return SubscriptionScreenKt.recomposeSubscriptionContent((ComposeFunction1) receiver,
        		callback,
        		(ActionCallback) extraCallback,
        		lastCallback,
        		changed,
        		composer, intValue);
      }
    }
  }
}
