package com.priletia.components

import B0.k_2
import N.W1_2
import Q.d_2
import Q.m_2
import Q.q_2
import e6.f_2
import j0.u_2
import p.C_2
import w.t_2
import w.x_2

fun com.priletia.components.LoadingStateComponent(loadingText: String, composer: m_2?, changed: Int) {
    val focusManager = composer as q_2
    focusManager.T(954180260)
    // The receiver takes the first slot, so loadingText is checked in the second.
    var changed2 = if (changed and 0xe == 0) {
        (if (focusManager.f(this)) 4 else 2) or changed
    } else {
        changed
    }
    // 32 means loadingText differs from the stored value. 16 means it is unchanged.
    if (changed and 0x70 == 0) {
        changed2 = changed2 or if (focusManager.f(loadingText)) 32 else 16
    }
    // 18 is 2 + 16, meaning the receiver and loadingText are both unchanged. Only then, and if the
    // composer allows skipping, is the body skipped.
    if (changed2 and 0x5b == 18 && focusManager.x()) {
        focusManager.L()
    } else {
        val modifierCompanion = c0.l_2.a
        val alignedModifier = this.a(modifierCompanion, c0.b_2.e)
        val content = x_2.a(w.m_2.c, c0.b_2.m, focusManager, 48)
        val density = focusManager.P
        val localMap = focusManager.m()
        val modifier = c0.a_2.d(focusManager, alignedModifier)
        val constructor = k_2.b
        focusManager.V()
        if (focusManager.O) {
            focusManager.l(constructor)
        } else {
            focusManager.e0()
        }
        d_2.L(k_2.f, focusManager, content)
        d_2.L(k_2.e, focusManager, localMap)
        val setCompositeKeyHash = k_2.g
        if (focusManager.O || focusManager.G() != density) {
            f_2.o(density, focusManager, density, setCompositeKeyHash)
        }
        d_2.L(k_2.d, focusManager, modifier)

        W1_2.a(
            androidx.compose.foundation.layout.c_2.g(
                androidx.compose.foundation.layout.a_2.j(modifierCompanion, 8f, 16f),
                35f
            ),
            u_2.f, 0.0f, 0L, 0, focusManager, 54, 28
        )
        // Switch between loading texts with a one-second transition
        H5.u_2.a(
            loadingText, null,
            { H5.u_2.U(C_2.a(q.d_2.i(1000, 0, null, 6)), C_2.b(q.d_2.i(1000, 0, null, 6))) },
            null, "AnimatedContent", null,
            `ComposableSingletons$LoadingStateComponentKt`.INSTANCE.`getLambda_1$app_release`(),
            focusManager,
            changed2 shr 3 and 0xe or 0x186180
        )
        focusManager.p(true)
    }
    val endRestartGroup = focusManager.r()
    if (endRestartGroup != null) {
        endRestartGroup.d = { nextComposer: m_2, _: Int ->
            LoadingStateComponent(loadingText, nextComposer, d_2.P(changed or 1))
        }
    }
}
