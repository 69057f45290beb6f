package com.priletia.domain.payment

interface PaymentRepository {
   /**
    * sku and token are both nullable, matching the header parameters of setUserPayment.
    */
   suspend fun enablePremiumUser(sku: String, token: String)
   suspend fun disablePremiumUser()
   /**
    * Answers with a Boolean rather than a kotlin.Result.
    */
   suspend fun verifyUserEnabled(): Boolean
}
