/*
 * One subscription option; only selected is mutable, and saveUpTo and badge default to null.
 */
package com.priletia.screens.subscription

data class SubscriptionModel(
    val duration: String,
    val price: Double,
    var selected: Boolean,
    val saveUpTo: String? = null,
    val badge: String? = null
)
