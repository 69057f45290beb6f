/*
 * Wraps a single premium flag in a data class with value equality.
 */
package com.priletia.domain.model

data class PremiumStatus(val premium: Boolean)
