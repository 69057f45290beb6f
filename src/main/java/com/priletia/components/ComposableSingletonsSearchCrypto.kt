package com.priletia.components

import A6.e_2
import Y.a_2

/**
 * Holds two wrappers made by a_2, one for each SearchCrypto lambda object.
 */
object `ComposableSingletons$SearchCryptoKt` {
    internal var lambda_1: e_2 = a_2(-364574720, SearchCryptoLambda1, false)

    internal var lambda_2: e_2 = a_2(66342081, SearchCryptoLambda2, false)
}
