/*
 * Provides one stored composable lambda that lays out a full-width column padded by 8 and places
 * two resource strings inside it: explore_all_gold_tools at size u0_2.x(20) in TS_Helvetica_700,
 * then cancel_anytime at u0_2.x(12) in TS_Helvetica_500, both in the same textColor. The untyped
 * invoke casts its three arguments, forwards them to the typed invoke and returns p_2.a. lambda_1
 * wraps that object through Y.a_2.
 */
package com.priletia.screens.subscription

import A6.f_2
import B0.k_2
import N.B3_2
import Q.d_2
import Q.m_2
import Q.q_2
import androidx.compose.foundation.layout.a_2
import com.priletia.R
import com.priletia.ui.theme.TS_Helvetica_500
import com.priletia.ui.theme.TS_Helvetica_700
import j0.u_2
import n6.p_2
import w.A_2
import w.x_2
import y4.u0_2

internal object `ComposableSingletons$SubscriptionScreenKt$1` : f_2<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invoke(scope as A_2, composer as m_2, (changed as Number).toInt())
        return p_2.a
    }

    fun invoke(cardScope: A_2, composer: m_2, changed: Int) {
        // The early return happens only when the masked bits equal exactly 16 and x() is true. For
        // example, changed = 16 gives 16 and 0x51 = 16, so the check runs, while changed = 17
        // gives 17 and skips it, so the column is emitted.
        if ((changed and 0x51) == 16) {
            val skipComposer = composer as q_2
            if (skipComposer.x()) {
                skipComposer.L()
                return
            }
        }
        val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
        val padding = 8f
        val columnModifier = a_2.i(fillMaxWidth, padding)
        val measurePolicy = x_2.a(w.m_2.c, c0.b_2.l, composer, 0)
        val composerImpl = composer as q_2
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materializedModifier = c0.a_2.d(composer, columnModifier)
        val nodeFactory = k_2.b
        val applier = composerImpl.a
        // Emits the column node, then applies its measure policy, locals and modifier
        composerImpl.V()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.e0()
        }
        d_2.L(k_2.f, composer, measurePolicy)
        d_2.L(k_2.e, composer, localMap)
        val setCompositeKeyHash = k_2.g
        // The hash read from P goes to e6.f_2.o only when O is set or G() no longer matches it.
        if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
            e6.f_2.o(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        d_2.L(k_2.d, composer, materializedModifier)
        val titleModifier = a_2.i(fillMaxWidth, padding)
        val title = a.a_2.I(composer, R.string.explore_all_gold_tools)
        val titleStyle = TS_Helvetica_700
        val textColor = u_2.f
        B3_2.b(title, titleModifier, textColor, u0_2.x(20), null, null, null, 0L, null, V0.i_2(3), 0L, 0, false, 0, 0,
            null, titleStyle, composer, 3504, 1572864, 65008)
        val subtitleModifier = a_2.i(fillMaxWidth, padding)
        // The subtitle passes u0_2.x(15) where the title passes 0L, and null where the title
        // passes V0.i_2(3).
        B3_2.b(a.a_2.I(composer, R.string.cancel_anytime), subtitleModifier, textColor, u0_2.x(12), null, null, null,
            0L, null, null, u0_2.x(15), 0, false, 0, 0, null, TS_Helvetica_500, composer, 3504, 1572870, 64496)
        composerImpl.p(true)
    }
}

object `ComposableSingletons$SubscriptionScreenKt` {
    /**
     * Built once when the object initializes, with the fixed key 1189239231.
     */
    internal var lambda_1: f_2<*, *, *, *> = Y.a_2(1189239231, `ComposableSingletons$SubscriptionScreenKt$1`, false)
}
