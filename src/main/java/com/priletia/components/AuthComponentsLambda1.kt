package com.priletia.components

import A6.e_2
import N.B3_2
import Q.m_2
import Q.q_2
import com.priletia.ui.theme.TS_Helvetica_400
import com.priletia.ui.theme.grayText

/**
 * Passes the fixed string "Email", the grayText colour and the TS_Helvetica_400 style to B3_2.b,
 * unless the skip test on changed and the composer holds. It is a stateless singleton, wrapped as
 * lambda_1 in the AuthComponents singletons holder.
 */
internal object AuthComponentsLambda1 : e_2 {
    override fun invoke(o: Any?, o1: Any?): Any? {
        // A second argument that is not a Number throws ClassCastException here, before any
        // drawing call.
        invoke(o as m_2, (o1 as Number).toInt())
        return n6.p_2.a
    }

    fun invoke(
        composer: m_2,
        changed: Int,
    ) {
        // Example: changed = 2 gives 2 and 0xb = 2, so B3_2.b is bypassed only if x() also returns
        // true; changed = 3 gives 3, so B3_2.b always runs.
        if ((changed and 0xb) == 2 && (composer as q_2).x()) {
            composer.L()
        } else {
            // Only the label, colour, style and composer vary from the defaults; the three
            // trailing integers are passed through unchanged.
            B3_2.b(
                "Email",
                null,
                grayText,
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
                390,
                1572864,
                65530,
            )
        }
    }
}
