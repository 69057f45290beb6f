package com.priletia.domain.wallet

interface WalletRepository {
    /**
     * True once the signed-in user's wallet entry is written; false with no user.
     */
    suspend fun subscribeUser(): Boolean
}
