package com.priletia.components

import A6.g_2
import N.B3_2
import Q.m_2
import com.priletia.ui.theme.TS_Helvetica_400
import j0.u_2
import p.i_2

/**
 * Passes the incoming state string to B3_2.b with colour u_2.f, the TS_Helvetica_400 style and a
 * padding value. Unlike the other lambdas, it has no skip test and calls B3_2.b every time.
 */
internal object LoadingStateComponentLambda1 : g_2 {
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        // The second argument must be a String and the fourth a Number; anything else throws
        // ClassCastException.
        invoke(o as i_2, o1 as String, o2 as m_2, (o3 as Number).toInt())
        return n6.p_2.a
    }

    fun invoke(
        animatedContentScope: i_2,
        state: String,
        composer: m_2,
        changed: Int,
    ) {
        B3_2.b(
            state,
            androidx.compose.foundation.layout.a_2.m(
                c0.l_2.a,
                0.0f,
                8.0f,
                0.0f,
                0.0f,
                13,
            ),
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
            ((changed shr 3) and 0xe) or 0x1b0,
            1572864,
            65528,
        )
    }
}
