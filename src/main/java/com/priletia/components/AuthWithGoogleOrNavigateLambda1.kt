package com.priletia.components

import A6.f_2
import O2.z_2
import Q.m_2
import Q.q_2
import android.graphics.PorterDuffColorFilter
import android.os.Build
import com.priletia.R
import j0.L
import j0.u_2
import w.n0_2

/**
 * Passes the value made from R.drawable.google_g_logo, the description "google-button" and a
 * colour filter built from u_2.e to z_2.e. The filter is made at every call, and the way it is
 * built depends on the device API level. The skip test here uses 0x51 and 16, not the 0xb and 2 of
 * the two-argument lambdas.
 */
internal object AuthWithGoogleOrNavigateLambda1 : f_2 {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        // Takes three arguments: the button scope, the composer and the changed flags, in that
        // order.
        invoke(o as n0_2, o1 as m_2, (o2 as Number).toInt())
        return n6.p_2.a
    }

    fun invoke(
        buttonScope: n0_2,
        composer: m_2,
        changed: Int,
    ) {
        // Example: changed = 16 gives 16 and 0x51 = 16, so z_2.e is bypassed only when x() is
        // true; changed = 17 gives 17, so it always runs.
        if ((changed and 0x51) != 16 || !(composer as q_2).x()) {
            // The same colour goes into both the wrapper and the inner filter, so the two always
            // agree.
            val tintColor = u_2.e
            z_2.e(
                H6.l_2.u(
                    composer,
                    R.drawable.google_g_logo,
                ),
                "google-button",
                null,
                null,
                null,
                0.0f,
                // Blend-mode tint needs API 29; older devices fall back to a PorterDuff filter
                j0.l_2(
                    tintColor,
                    5,
                    if (Build.VERSION.SDK_INT >= 29) j0.m_2.a.a(tintColor, 5)
                    else PorterDuffColorFilter(L.D(tintColor), L.G(5)),
                ),
                composer,
                1572920,
                60,
            )
        } else {
            (composer as q_2).L()
        }
    }
}
