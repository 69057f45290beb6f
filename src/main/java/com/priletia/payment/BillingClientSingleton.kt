package com.priletia.payment

import billing.BillingClient
import billing.BillingClientImpl
import billing.PurchasesUpdatedListener

import android.content.Context

object BillingClientSingleton {

    private var billingClient: BillingClient?=null

    /**
     * The first call creates the client. Later calls return that same client and ignore their
     * context and listener.
     */
    fun provideBillingClient(context: Context, listener: PurchasesUpdatedListener): BillingClient {
        if (billingClient == null) {
            billingClient = BillingClientImpl(context, listener)
        }
        return billingClient!!
    }

    /**
     * Throws until provideBillingClient has run at least once.
     */
    fun getBillingClient(): BillingClient {
        return billingClient ?: throw IllegalStateException("BillingClient has not been initialized yet.")
    }

    fun isBillingClientInitialized(): Boolean {
        return billingClient != null
    }
}
