/*
 * Immutable pairing of an Int icon value with its display text.
 */
package com.priletia.screens.subscription

data class SubscriptionBenefits(
    val icon: Int,
    val text: String
)
