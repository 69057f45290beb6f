package com.priletia.domain.wallet;

import r6.d_2;

public interface WalletRepository {
    /**
     * The result type is given only through the continuation's Boolean bound.
     */
    Object subscribeUser(d_2<? super Boolean> continuation);
}
