package com.priletia.components

import A6.e_2
import N.K0_2
import Q.m_2
import Q.q_2
import com.priletia.ui.theme.grayText
import j0.U_2
import j0.u_2
import p0.G_2

/**
 * Passes an icon value named "Filled.Email", the description "E-mail" and grayText to K0_2.b. The
 * icon is built once from a path and kept in C6.a_2.b, so later calls reuse it. The same skip test
 * as the other label lambdas guards the call.
 */
internal object AuthComponentsLambda2 : e_2 {
    override fun invoke(o: Any?, o1: Any?): Any? {
        // Casts both arguments, delegates to the typed overload and returns n6.p_2.a as the common
        // result.
        invoke(o as m_2, (o1 as Number).toInt())
        return n6.p_2.a
    }

    fun invoke(
        composer: m_2,
        changed: Int,
    ) {
        // Example: changed = 10 gives 10 and 0xb = 10, not 2, so the icon call runs no matter what
        // x() returns.
        if ((changed and 0xb) == 2 && (composer as q_2).x()) {
            composer.L()
        } else {
            K0_2.b(
                // The email icon is built on first use and then kept in the shared cache field
                C6.a_2.b ?: p0.e_2("Filled.Email", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).apply {
                    // defaultFillType is read but never passed on; the fill below is the value
                    // handed to the builder.
                    val defaultFillType = G_2.a
                    val fill = U_2(u_2.b)
                    // The path is filled by a fixed sequence of calls with literal coordinates;
                    // two groups are each ended by path.b(), and reordering them changes the
                    // shape.
                    val path = C2.c_2(3)
                    path.i(20.0f, 4.0f)
                    path.g(4.0f, 4.0f)
                    path.d(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                    path.g(2.0f, 18.0f)
                    path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.f(16.0f)
                    path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.g(22.0f, 6.0f)
                    path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    path.b()
                    // Second group, started by its own path.i call after the first group's
                    // path.b().
                    path.i(20.0f, 8.0f)
                    path.h(-8.0f, 5.0f)
                    path.h(-8.0f, -5.0f)
                    path.g(4.0f, 6.0f)
                    path.h(8.0f, 5.0f)
                    path.h(8.0f, -5.0f)
                    path.m(2.0f)
                    path.b()
                    // Adds path.a with the fill to the builder (this), so the b() call after apply
                    // sees the finished path.
                    p0.e_2.a(this, path.a, fill)
                }.b().also { C6.a_2.b = it },
                "E-mail",
                null,
                grayText,
                composer,
                3120,
                4,
            )
        }
    }
}
