/*
 * Provides one stored composable lambda that emits a single label: the get_started string at size
 * u0_2.x(20) in TS_Helvetica_500, colored ArrowGradientTwo, with no modifier. The untyped invoke
 * casts its arguments, forwards them to the typed invoke and returns p_2.a. lambda_1 wraps the
 * object through Y.a_2 under the key -872405961.
 */
package com.priletia.screens.tutorial

import A6.f_2
import N.B3_2
import Q.m_2
import Q.q_2
import V0.i_2
import com.priletia.R
import com.priletia.ui.theme.ArrowGradientTwo
import com.priletia.ui.theme.TS_Helvetica_500
import n6.p_2
import w.n0_2
import y4.u0_2

internal object `ComposableSingletons$OnboardScreenKt$1` : f_2<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invoke(scope as n0_2, composer as m_2, (changed as Number).toInt())
        return p_2.a
    }

    fun invoke(buttonScope: n0_2, composer: m_2, changed: Int) {
        // Only changed values whose bits under 0x51 equal 16, such as 16 or 48, allow the early
        // return, and then only if x() is true.
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as q_2
            if (composerImpl.x()) {
                composerImpl.L()
                return
            }
        }
        val label = a.a_2.I(composer, R.string.get_started)
        val labelStyle = TS_Helvetica_500
        val fontSize = u0_2.x(20)
        B3_2.b(label, null, ArrowGradientTwo, fontSize, null, null, null, 0L, null, i_2(3), 0L, 0, false, 0, 0,
            null, labelStyle, composer, 3456, 1572864, 65010)
    }
}

object `ComposableSingletons$OnboardScreenKt` {
    internal var lambda_1: f_2<*, *, *, *> = Y.a_2(-872405961, `ComposableSingletons$OnboardScreenKt$1`, false)
}
