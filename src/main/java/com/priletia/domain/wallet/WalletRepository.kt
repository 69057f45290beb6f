package com.priletia.domain.wallet

interface WalletRepository {
    /**
     * The result type is given only through the continuation's Boolean bound.
     */
    suspend fun subscribeUser(): Boolean
}
