package com.priletia.data.payment

import com.priletia.di.dispatchers.IoDispatcher
import com.priletia.domain.api.PrileTiaApiService
import com.priletia.domain.model.PremiumStatus
import com.priletia.domain.payment.PaymentRepository
import com.priletia.utils.handleException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * @property dispatcher It is used for IO operations dispatcher
 * @property apiService It handles the network calls to the API.
 */
class PaymentRepoImpl(
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val apiService: PrileTiaApiService,
) : PaymentRepository {
    /**
     * Disables premium user status via the API.
     */
    override suspend fun disablePremiumUser() {
        withContext(dispatcher) {
            try {
                // The request body always carries premium = false.
                apiService.disablePremiumUser(PremiumStatus(premium = false))
            } catch (e: Exception) {
                //Important error path log
                FirebaseCrashlytics.getInstance()
                    .log(e.message ?: "Something went wrong at disablePremiumUser call")
                // The Crashlytics log is always written before rethrowing; an exception with no
                // message logs the fixed fallback text instead.
                throw e.handleException()
            }
        }
    }

    /**
     * Enables premium user status via the API.
     *
     * @param sku the product ID for which to enable premium status.
     * @param token the purchase token for the subscription.
     */
    override suspend fun enablePremiumUser(sku: String, token: String) {
        withContext(dispatcher) {
            try {
                // sku and token go to the API as given, with no checks here.
                apiService.setUserPayment(sku, token)
            } catch (e: Exception) {
                //Important error path log
                FirebaseCrashlytics.getInstance()
                    .log(e.message ?: "Something went wrong at enablePremiumUser call")
                throw e.handleException()
            }
        }
    }

    /**
     * Verifies whether the current user's premium status is enabled.
     *
     * @return `true` if the user's premium status is enabled, otherwise `false`.
     */
    override suspend fun verifyUserEnabled(): Boolean {
        return withContext(dispatcher) {
            try {
                // Missing data or a missing premium flag both read as false, so only a thrown
                // exception tells a failed check apart from a non-premium user.
                apiService.getUserPreferences().data?.premium ?: false
            } catch (e: Exception) {
                //Important error path log
                FirebaseCrashlytics.getInstance()
                    .log(e.message ?: "Something went wrong at verifyUserEnabled call")
                throw e.handleException()
            }
        }
    }
}
