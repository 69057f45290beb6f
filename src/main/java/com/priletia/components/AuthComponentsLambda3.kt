package com.priletia.components

import A6.e_2
import I3.h
import N.K0_2
import Q.m_2
import Q.q_2
import com.priletia.ui.theme.grayText
import j0.U_2
import j0.u_2
import p0.G_2

/**
 * Passes an icon value named "Filled.Lock", the description "Password" and grayText to K0_2.b. On
 * first use it builds the icon from one path of three call groups and stores it in h.c; later
 * calls find h.c set and skip the build. The same skip test guards the call.
 */
internal object AuthComponentsLambda3 : e_2 {
    override fun invoke(o: Any?, o1: Any?): Any? {
        // A wrong argument type fails here with ClassCastException; otherwise the typed overload
        // runs and n6.p_2.a is returned.
        invoke(o as m_2, (o1 as Number).toInt())
        return n6.p_2.a
    }

    fun invoke(
        composer: m_2,
        changed: Int,
    ) {
        // Example: changed = 2 bypasses the icon call only when x() returns true; changed = 6
        // gives 6 and 0xb = 2 as well, while changed = 4 gives 0 and always draws.
        if ((changed and 0xb) == 2 && (composer as q_2).x()) {
            composer.L()
        } else {
            // The icon and description differ from the email lambda; the trailing 3120 and 4 are
            // the same.
            K0_2.b(
                // The lock icon is built on first use and then kept in the shared cache field
                h.c ?: p0.e_2("Filled.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).apply {
                    // defaultFillType is never used after this line.
                    val defaultFillType = G_2.a
                    val fill = U_2(u_2.b)
                    // Three groups follow, each opened by path.i and ended by path.b(); the
                    // literal coordinates fix the shape, so a changed number moves one edge of it.
                    val path = C2.c_2(3)
                    path.i(18.0f, 8.0f)
                    path.f(-1.0f)
                    path.g(17.0f, 6.0f)
                    path.d(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
                    path.j(7.0f, 3.24f, 7.0f, 6.0f)
                    path.m(2.0f)
                    path.g(6.0f, 8.0f)
                    path.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    path.m(10.0f)
                    path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.f(12.0f)
                    path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.g(20.0f, 10.0f)
                    path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    path.b()
                    // Second group, opened at (12, 17) and built from one path.d and three path.k
                    // calls.
                    path.i(12.0f, 17.0f)
                    path.d(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
                    path.k(0.9f, -2.0f, 2.0f, -2.0f)
                    path.k(2.0f, 0.9f, 2.0f, 2.0f)
                    path.k(-0.9f, 2.0f, -2.0f, 2.0f)
                    path.b()
                    // Third group, opened at (15.1, 8) with two path.g, two path.d and a path.m
                    // call.
                    path.i(15.1f, 8.0f)
                    path.g(8.9f, 8.0f)
                    path.g(8.9f, 6.0f)
                    path.d(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f)
                    path.d(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f)
                    path.m(2.0f)
                    path.b()
                    // Hands the builder, the finished path.a and the fill to p0.e_2.a before b()
                    // produces the value stored in h.c.
                    p0.e_2.a(this, path.a, fill)
                }.b().also { h.c = it },
                "Password",
                null,
                grayText,
                composer,
                3120,
                4,
            )
        }
    }
}
