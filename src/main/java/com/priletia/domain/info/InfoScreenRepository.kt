package com.priletia.domain.info

import com.priletia.domain.model.Exchange

interface InfoScreenRepository {
   /**
    * The exchange list arrives as a kotlin.Result, not as a typed list.
    */
   suspend fun getExchangeList(): Result<Collection<Exchange>>
}
