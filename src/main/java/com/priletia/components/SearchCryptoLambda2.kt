package com.priletia.components

import A6.e_2
import N.K0_2
import Q.m_2
import Q.q_2
import com.priletia.R
import j0.u_2

/**
 * Passes the value made from R.drawable.search_icon, the description "search" and the colour u_2.f
 * to K0_2.a, guarded by the same skip test as the other two-argument lambdas.
 */
internal object SearchCryptoLambda2 : e_2 {
    override fun invoke(o: Any?, o1: Any?): Any? {
        invoke(o as m_2, (o1 as Number).toInt())
        return n6.p_2.a
    }

    fun invoke(
        composer: m_2,
        changed: Int,
    ) {
        // Example: changed = 3 gives 3, not 2, so the icon call runs whatever x() returns.
        if ((changed and 0xb) == 2 && (composer as q_2).x()) {
            composer.L()
        } else {
            // Calls K0_2.a, not the K0_2.b used by the auth icons, because it takes the resource
            // value instead of a cached icon.
            K0_2.a(
                H6.l_2.u(
                    composer,
                    R.drawable.search_icon,
                ),
                "search",
                null,
                u_2.f,
                composer,
                3128,
                4,
            )
        }
    }
}
