package com.priletia.components

import A6.g_2
import Y.a_2

/**
 * Holds one wrapper made by a_2 around the loading-state lambda.
 */
object `ComposableSingletons$LoadingStateComponentKt` {
    internal var lambda_1: g_2 = a_2(611508484, LoadingStateComponentLambda1, false)
}
