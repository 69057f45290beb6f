package com.priletia.components

import A6.e_2
import N.B3_2
import Q.m_2
import Q.q_2
import com.priletia.R
import com.priletia.ui.theme.TS_Helvetica_400
import j0.u_2

/**
 * Passes the string that a.a_2.I returns for R.string.search_by to B3_2.b, with colour u_2.f and
 * the TS_Helvetica_400 style. The text comes from a resource, not a literal, and the call is
 * guarded by the same skip test as the auth labels.
 */
internal object SearchCryptoLambda1 : e_2 {
    override fun invoke(o: Any?, o1: Any?): Any? {
        invoke(o as m_2, (o1 as Number).toInt())
        return n6.p_2.a
    }

    fun invoke(
        composer: m_2,
        changed: Int,
    ) {
        // Example: changed = 2 bypasses the call only when x() is true; changed = 1 gives 1, so it
        // always runs.
        if ((changed and 0xb) == 2 && (composer as q_2).x()) {
            composer.L()
        } else {
            B3_2.b(
                a.a_2.I(
                    composer,
                    R.string.search_by,
                ),
                null,
                u_2.f,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                TS_Helvetica_400,
                composer,
                384,
                1572864,
                65530,
            )
        }
    }
}
