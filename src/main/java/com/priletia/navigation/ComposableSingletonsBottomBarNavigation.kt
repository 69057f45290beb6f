/*
 * Holds nine prebuilt composable lambdas. Each is made once, when the object is first used, by
 * passing Y.a_2 an integer, a lambda and false, so every caller gets the same instance. Six of
 * them take a composer and an Int of flags. lambda_6, lambda_8 and lambda_9 take a scope value
 * first and test the flags against 0x51 instead of 0xb. Every body opens with the same guard: when
 * the masked flags match and x() on the composer is true, only L() runs. The others draw icons for
 * NavigationScreens routes, a logo, a vector stored in H6.l_2.b, and a bordered t0_2.b element
 * that nests lambda_8.
 */
package com.priletia.navigation

import N.B3_2
import N.K0_2
import p0.G_2
import j0.U_2
import w.l0_2
import w.n0_2
import N.t0_2
import com.priletia.ui.theme.TS_Helvetica_700
import com.priletia.ui.theme.grayBorderColor
import com.priletia.ui.theme.transparentBackground

object `ComposableSingletons$BottomBarNavigationKt` {
    /**
     * Gives K0_2.a the H6.l_2.u result for 2131165332, with the ArbitrageScreen route as its
     * second argument.
     */
    internal val lambda_1: (Q.m_2, Int) -> Unit = Y.a_2(
        885455384,
        { composer: Q.m_2, composableFunc: Int ->
            if ((composableFunc and 0xb) == 2 && (composer as Q.q_2).x()) {
                // Reached only when composableFunc and 0xb equals 2 and x() is true. Flags 2 give
                // 2 and 0xb = 2 and end here, while flags 3 give 3 and fall through to K0_2.a.
                composer.L()
            } else {
                // Passes the same composer the guard checked, together with 8 and 12.
                K0_2.a(
                    H6.l_2.u(composer, 2131165332),
                    NavigationScreens.ArbitrageScreen.route,
                    null,
                    0L,
                    composer,
                    8,
                    12
                )
            }
        },
        false
    )
    /**
     * Uses the same route as lambda_1, but draws a vector built in code and passed through
     * p0.b_2.c instead of an H6.l_2.u result.
     */
    internal val lambda_2: (Q.m_2, Int) -> Unit = Y.a_2(
        1148810895,
        { composer: Q.m_2, composableFunc: Int ->
            if ((composableFunc and 0xb) == 2 && (composer as Q.q_2).x()) {
                composer.L()
            } else {
                // The vector icon is built once and cached in H6.l_2.b
                var imageVector: p0.f_2? = H6.l_2.b
                if (imageVector == null) {
                    val builder = p0.e_2("Filled.QueryStats", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val defaultFillType = G_2.a
                    val fill = U_2(j0.u_2.b)
                    // Every drawing call below goes onto this one path object, whose a field is
                    // handed over at the end; the calls run in order, so reordering them changes
                    // the shape.
                    val path = C2.c_2(3)
                    // The path has four groups, each starting with i(...) and ending with b();
                    // this first group returns through g to its start point 19.88f, 18.47f before
                    // b().
                    path.i(19.88f, 18.47f)
                    path.d(0.44f, -0.7f, 0.7f, -1.51f, 0.7f, -2.39f)
                    path.d(0.0f, -2.49f, -2.01f, -4.5f, -4.5f, -4.5f)
                    path.k(-4.5f, 2.01f, -4.5f, 4.5f)
                    path.k(2.01f, 4.5f, 4.49f, 4.5f)
                    path.d(0.88f, 0.0f, 1.7f, -0.26f, 2.39f, -0.7f)
                    path.g(21.58f, 23.0f)
                    path.g(23.0f, 21.58f)
                    path.g(19.88f, 18.47f)
                    path.b()
                    // The second group ends with c(...), whose last pair 16.08f, 18.58f equals the
                    // i(...) start of the group.
                    path.i(16.08f, 18.58f)
                    path.d(-1.38f, 0.0f, -2.5f, -1.12f, -2.5f, -2.5f)
                    path.d(0.0f, -1.38f, 1.12f, -2.5f, 2.5f, -2.5f)
                    path.k(2.5f, 1.12f, 2.5f, 2.5f)
                    path.c(18.58f, 17.46f, 17.46f, 18.58f, 16.08f, 18.58f)
                    path.b()
                    // The third group likewise ends with c(...) at 15.72f, 10.08f, the same point
                    // its i(...) began at.
                    path.i(15.72f, 10.08f)
                    path.d(-0.74f, 0.02f, -1.45f, 0.18f, -2.1f, 0.45f)
                    path.h(-0.55f, -0.83f)
                    path.h(-3.8f, 6.18f)
                    path.h(-3.01f, -3.52f)
                    path.h(-3.63f, 5.81f)
                    path.g(1.0f, 17.0f)
                    path.h(5.0f, -8.0f)
                    path.h(3.0f, 3.5f)
                    path.g(13.0f, 6.0f)
                    path.c(13.0f, 6.0f, 15.72f, 10.08f, 15.72f, 10.08f)
                    path.b()
                    // The fourth group returns through g to its start 18.31f, 10.58f before b().
                    path.i(18.31f, 10.58f)
                    path.d(-0.64f, -0.28f, -1.33f, -0.45f, -2.05f, -0.49f)
                    path.d(0.0f, 0.0f, 5.12f, -8.09f, 5.12f, -8.09f)
                    path.g(23.0f, 3.18f)
                    path.g(18.31f, 10.58f)
                    path.b()
                    // Adds path.a with fill to the builder before builder.b() runs, so the value
                    // built next contains this path.
                    p0.e_2.a(builder, path.a, fill)
                    imageVector = builder.b()
                    // After this store, the null check above is false on every later run, which
                    // then reuses the stored vector.
                    H6.l_2.b = imageVector
                }

                // imageVector is non-null on both paths here: it is either read from H6.l_2.b or
                // just built.
                K0_2.a(
                    p0.b_2.c(imageVector, composer),
                    NavigationScreens.ArbitrageScreen.route,
                    null,
                    0L,
                    composer,
                    8,
                    12
                )
            }
        },
        false
    )
    /**
     * Same shape as lambda_1, with 2131165290 and the NewsScreen route.
     */
    internal val lambda_3: (Q.m_2, Int) -> Unit = Y.a_2(
        -598206896,
        { composer: Q.m_2, composableFunc: Int ->
            if ((composableFunc and 0xb) == 2 && (composer as Q.q_2).x()) {
                composer.L()
            } else {
                K0_2.a(
                    H6.l_2.u(composer, 2131165290),
                    NavigationScreens.NewsScreen.route,
                    null,
                    0L,
                    composer,
                    8,
                    12
                )
            }
        },
        false
    )
    /**
     * Same shape again, with 2131165363 and the PreferencesScreen route.
     */
    internal val lambda_4: (Q.m_2, Int) -> Unit = Y.a_2(
        1949742609,
        { composer: Q.m_2, composableFunc: Int ->
            if ((composableFunc and 0xb) == 2 && (composer as Q.q_2).x()) {
                composer.L()
            } else {
                K0_2.a(
                    H6.l_2.u(composer, 2131165363),
                    NavigationScreens.PreferencesScreen.route,
                    null,
                    0L,
                    composer,
                    8,
                    12
                )
            }
        },
        false
    )
    /**
     * Calls O2.z_2.e with the string logo and c_2.g applied to c0.l_2.a with 70f; lambda_7 has an
     * identical body under a different key.
     */
    internal val lambda_5: (Q.m_2, Int) -> Unit = Y.a_2(
        1977007045,
        { composer: Q.m_2, composableFunc: Int ->
            if ((composableFunc and 0xb) == 2 && (composer as Q.q_2).x()) {
                composer.L()
            } else {
                O2.z_2.e(
                    H6.l_2.u(composer, 2131165308),
                    "logo",
                    androidx.compose.foundation.layout.c_2.g(c0.l_2.a, 70f),
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    440,
                    120
                )
            }
        },
        false
    )
    /**
     * Takes a w.A_2 first, and its guard masks with 0x51 and needs 16. Flags 16 go to L() when x()
     * is true, while flags 17 give 17 and build the content below.
     */
    internal val lambda_6: (w.A_2, Q.m_2, Int) -> Unit = Y.a_2(
        1896550145,
        { columnScope: w.A_2, composer: Q.m_2, composableFunc: Int ->
            if ((composableFunc and 0x51) == 16 && (composer as Q.q_2).x()) {
                composer.L()
            } else {
                // The 8f modifier is only used once c0.a_2.d has turned it into modifier;
                // measurePolicy, P and compositionLocal are all read before V() is called.
                val paddedModifier = androidx.compose.foundation.layout.a_2.i(c0.l_2.a, 8f)
                val horizontalAlignment = w.m_2.f
                val verticalAlignment = c0.b_2.k
                val measurePolicy = l0_2.b(horizontalAlignment, verticalAlignment, composer, 54)
                // P is kept from before any child is emitted, so the later comparison with G()
                // sees the value from this point.
                val runtimeCompositionLocal = (composer as Q.q_2).P
                val compositionLocal = composer.m()
                val modifier = c0.a_2.d(composer, paddedModifier)
                val nodeFactory = B0.k_2.b
                val applier = composer.a
                composer.V()
                // Exactly one of l(nodeFactory) or e0() runs, chosen by composer.O.
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.e0()
                }
                // The three Q.d_2.L calls each pair a B0.k_2 field with a value computed above: f
                // with measurePolicy, e with compositionLocal, and d with modifier, the last one
                // after the key check.
                Q.d_2.L(B0.k_2.f, composer, measurePolicy)
                Q.d_2.L(B0.k_2.e, composer, compositionLocal)
                val setKeyHash = B0.k_2.g
                // Runs e6.f_2.o when O is true or G() differs from the P read earlier. With O
                // false and equal values it is skipped.
                if (composer.O || composer.G() != runtimeCompositionLocal) {
                    e6.f_2.o(runtimeCompositionLocal, composer, runtimeCompositionLocal, setKeyHash)
                }
                Q.d_2.L(B0.k_2.d, composer, modifier)
                // The one tint value goes to the first icon, the text and the arrow, so all three
                // change together if it is edited.
                val tint = j0.u_2.f
                // The first child is the 2131165282 image, with the text CoinPicker and a modifier
                // of c_2.g with 24f followed by a_2.m with 4.0f, 0.0f, 4.0f, 0.0f and 10.
                K0_2.a(
                    H6.l_2.u(composer, 2131165282),
                    "CoinPicker",
                    androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.g(c0.l_2.a, 24f),
                        4.0f,
                        0.0f,
                        4.0f,
                        0.0f,
                        10
                    ),
                    tint,
                    composer,
                    3128,
                    0
                )
                // The second child is text from a.a_2.I for 2131689773, drawn with tint, P0.A_2.q
                // and TS_Helvetica_700.
                B3_2.b(
                    a.a_2.I(composer, 2131689773),
                    null,
                    tint,
                    0L,
                    null,
                    P0.A_2.q,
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
                    TS_Helvetica_700,
                    composer,
                    196992,
                    1572864,
                    65498
                )
                // The third child uses a.a_2.t() through p0.b_2.c and passes null where the first
                // icon passed its modifier.
                K0_2.a(
                    p0.b_2.c(a.a_2.t(), composer),
                    "arrow drop down coinpicker",
                    null,
                    tint,
                    composer,
                    3128,
                    4
                )
                val composerImpl = composer as Q.q_2
                // p(true) is the last call of the branch; the three children are emitted between
                // V() and this call.
                composerImpl.p(true)
            }
        },
        false
    )
    /**
     * Identical to lambda_5 except for the integer given to Y.a_2.
     */
    internal val lambda_7: (Q.m_2, Int) -> Unit = Y.a_2(
        -1028168858,
        { composer: Q.m_2, composableFunc: Int ->
            if ((composableFunc and 0xb) == 2 && (composer as Q.q_2).x()) {
                composer.L()
            } else {
                O2.z_2.e(
                    H6.l_2.u(composer, 2131165308),
                    "logo",
                    androidx.compose.foundation.layout.c_2.g(c0.l_2.a, 70f),
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    440,
                    120
                )
            }
        },
        false
    )
    /**
     * Same body as lambda_6 under its own key; lambda_9 reads this field each time its body runs.
     */
    internal val lambda_8: (w.A_2, Q.m_2, Int) -> Unit = Y.a_2(
        -145436275,
        { columnScope: w.A_2, composer: Q.m_2, composableFunc: Int ->
            if ((composableFunc and 0x51) == 16 && (composer as Q.q_2).x()) {
                composer.L()
            } else {
                val paddedModifier = androidx.compose.foundation.layout.a_2.i(c0.l_2.a, 8f)
                val horizontalAlignment = w.m_2.f
                val verticalAlignment = c0.b_2.k
                val measurePolicy = l0_2.b(horizontalAlignment, verticalAlignment, composer, 54)
                val runtimeCompositionLocal = (composer as Q.q_2).P
                val compositionLocal = composer.m()
                val modifier = c0.a_2.d(composer, paddedModifier)
                val nodeFactory = B0.k_2.b
                val applier = composer.a
                composer.V()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.e0()
                }
                Q.d_2.L(B0.k_2.f, composer, measurePolicy)
                Q.d_2.L(B0.k_2.e, composer, compositionLocal)
                val setKeyHash = B0.k_2.g
                if (composer.O || composer.G() != runtimeCompositionLocal) {
                    e6.f_2.o(runtimeCompositionLocal, composer, runtimeCompositionLocal, setKeyHash)
                }
                Q.d_2.L(B0.k_2.d, composer, modifier)
                val tint = j0.u_2.f
                K0_2.a(
                    H6.l_2.u(composer, 2131165282),
                    "CoinPicker",
                    androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.g(c0.l_2.a, 24f),
                        4.0f,
                        0.0f,
                        4.0f,
                        0.0f,
                        10
                    ),
                    tint,
                    composer,
                    3128,
                    0
                )
                B3_2.b(
                    a.a_2.I(composer, 2131689773),
                    null,
                    tint,
                    0L,
                    null,
                    P0.A_2.q,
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
                    TS_Helvetica_700,
                    composer,
                    196992,
                    1572864,
                    65498
                )
                K0_2.a(
                    p0.b_2.c(a.a_2.t(), composer),
                    "arrow drop down coinpicker",
                    null,
                    tint,
                    composer,
                    3128,
                    4
                )
                val composerImpl = composer as Q.q_2
                composerImpl.p(true)
            }
        },
        false
    )
    /**
     * Uses the 0x51 guard like lambda_6: flags 16 with x() true end at L().
     */
    internal val lambda_9: (n0_2, Q.m_2, Int) -> Unit = Y.a_2(
        767189275,
        { topAppBar: n0_2, composer: Q.m_2, composableFunc: Int ->
            if ((composableFunc and 0x51) == 16 && (composer as Q.q_2).x()) {
                composer.L()
            } else {
                // The modifier is a_2.e on c0.l_2.a with false, null, an empty lambda and 7, then
                // tagged with the literal string through androidx.compose.ui.platform.a_2.a. After
                // it come C.e_2.b(20), t0_2.r with transparentBackground, G3.a_2.a with 1f and
                // grayBorderColor, and lambda_8 just before composer.
                t0_2.b(
                    androidx.compose.ui.platform.a_2.a(
                        androidx.compose.foundation.a_2.e(c0.l_2.a, false, null, {}, 7),
                        "ARBITRAGE_SCREEN_COIN_PICKER_ELEMENT_TEST_TAG"
                    ),
                    C.e_2.b(20),
                    t0_2.r(transparentBackground, 0L, composer, 6, 14),
                    null,
                    G3.a_2.a(1f, grayBorderColor),
                    lambda_8,
                    composer,
                    221184,
                    8
                )
            }
        },
        false
    )
}
