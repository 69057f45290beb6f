package com.priletia.components

import A6.e_2
import Y.a_2

/**
 * Holds three wrappers made by a_2, each from a fixed integer key and one AuthComponents lambda
 * object.
 */
object `ComposableSingletons$AuthComponentsKt` {
    /**
     * Each key differs from the others, so the three wrappers stay distinct.
     */
    internal var lambda_1: e_2 = a_2(650768964, AuthComponentsLambda1, false)

    internal var lambda_2: e_2 = a_2(-1283437435, AuthComponentsLambda2, false)

    internal var lambda_3: e_2 = a_2(-1743295186, AuthComponentsLambda3, false)
}
