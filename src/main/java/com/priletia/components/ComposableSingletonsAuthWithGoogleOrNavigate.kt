package com.priletia.components

import A6.f_2
import Y.a_2

/**
 * Holds one wrapper made by a_2 around the Google button lambda.
 */
object `ComposableSingletons$AuthWithGoogleOrNavigateKt` {
    internal var lambda_1: f_2 = a_2(1409156641, AuthWithGoogleOrNavigateLambda1, false)
}
