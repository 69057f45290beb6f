/*
 * Kotlin one-argument function that casts its input to ExchangeEntity and returns
 * ArbitrageRepositoryImpl$getSelectedExchanges$2.exchangeName for it.
 */
package com.priletia.data.arbitrage;

import kotlin.jvm.functions.Function1;

import com.priletia.data.room.ExchangeEntity;

public final class SelectedExchangeMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ArbitrageRepositoryImpl$getSelectedExchanges$2.exchangeName((ExchangeEntity) obj);
    }
}
