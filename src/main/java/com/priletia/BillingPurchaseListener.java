/*
 * Implements the n_2 callback by forwarding each call to a, with its result and list unchanged, to
 * a static handler in MainActivity's billing code, passing the stored activity along.
 */
package com.priletia;

import O2.i_2;
import O2.n_2;

import java.util.List;

public final class BillingPurchaseListener implements n_2 {

    /**
     * Set once in the constructor so every callback reaches the same activity.
     */
    public final MainActivity activity;

    public BillingPurchaseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i_2 result, List list) {
        MainActivity$startBillingConnection$1.onSetupPurchasesQueried(activity, result, list);
    }
}
