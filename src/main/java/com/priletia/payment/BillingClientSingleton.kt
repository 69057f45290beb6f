/*
 * Lazily builds one shared Play Billing client and hands it out to callers. provideBillingClient
 * must run before getBillingClient, which throws otherwise, and isBillingClientInitialized lets
 * callers check first.
 */
package com.priletia.payment

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.PurchasesUpdatedListener

import android.content.Context

object BillingClientSingleton {

    private var billingClient: BillingClient?=null

    fun provideBillingClient(context: Context, purchasesUpdatedListener: PurchasesUpdatedListener): BillingClient {
        // Only the first call builds the client, so later calls ignore their context and listener.
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(context).setListener(purchasesUpdatedListener)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build()
        }
        return billingClient!!
    }

    fun getBillingClient(): BillingClient {
        return billingClient ?: throw IllegalStateException("BillingClient has not been initialized yet.")
    }

    fun isBillingClientInitialized(): Boolean {
        return billingClient != null
    }
}
