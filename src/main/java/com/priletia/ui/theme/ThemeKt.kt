@file:JvmName("ThemeKt")

package com.priletia.ui.theme

import A6.e_2
import N.D3_2
import N.E3_2
import N.l0_2
import N.m0_2
import N.t0_2
import P.c_2
import Q.d_2
import Q.m_2
import Q.q_2
import Q.u0_2
import com.priletia.screens.tutorial.OnboardThemedContent
import j0.u_2
import n6.p_2

/**
 * Built once at file load. sharedColor fills the 1st, 6th and 20th arguments.
 */
private val darkColorPalette: l0_2 = run {
    val sharedColor = u_2.k
    m0_2.a
    l0_2(sharedColor, c_2.j, c_2.t, c_2.k, c_2.e, sharedColor, c_2.l, c_2.v, c_2.m, c_2.F, c_2.p, c_2.G, c_2.q,
        c_2.a, c_2.g, c_2.w, c_2.n, c_2.E, c_2.o, sharedColor, c_2.f, c_2.d, c_2.b, c_2.h, c_2.c, c_2.i, c_2.r,
        c_2.s, c_2.u, c_2.x, c_2.D, c_2.y, c_2.z, c_2.A, c_2.B, c_2.C)
}

fun CryptoTheme(typography: D3_2?, content: e_2<*, *, *>, composer: m_2, changed: Int, defaults: Int) {
    val composerImpl = composer as q_2
    composerImpl.T(1615018376)
    var dirty: Int
    // Typography bits (0xe): 4 marks it changed, 2 unchanged. A defaulted typography (defaults bit
    // 0) counts as unchanged. Caller-supplied bits are kept.
    if ((changed and 0xe) == 0) {
        dirty = (if ((defaults and 1) == 0 && composerImpl.f(typography)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // A defaulted content (defaults bit 1) sets 0x30 without being checked.
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.h(content)) 32 else 16)
    }
    val resolvedTypography: D3_2?
    if ((dirty and 0x5b) == 18 && composerImpl.x()) {
        composerImpl.L()
        resolvedTypography = typography
    } else {
        composerImpl.N()
        if ((changed and 1) != 0 && !composerImpl.w()) {
            composerImpl.L()
            if ((defaults and 1) != 0) {
                dirty = dirty and 0xe.inv()
            }
            resolvedTypography = typography
        } else if ((defaults and 1) != 0) {
            // Default typography comes from the composition local
            resolvedTypography = composerImpl.k(E3_2.a) as D3_2
            dirty = dirty and 0xe.inv()
        } else {
            resolvedTypography = typography
        }
        composerImpl.q()
        val palette = darkColorPalette
        val shapes = Shapes
        // The shift moves typography bits to 0x380 and content bits to 0x1c00, and 0x36 fills the
        // first two slots. Example: dirty 0x24 gives 0x900, so 0x100|0x800|0x36 = 0x936.
        val shifted = dirty shl 6
        t0_2.f(palette, shapes, resolvedTypography, content, composerImpl,
            (shifted and 0x380) or 0x36 or (shifted and 0x1c00))
    }
    val scope: u0_2? = composerImpl.r()
    if (scope != null) {
        // Reruns use the resolved typography with the original changed and defaults values.
        scope.d = OnboardThemedContent(resolvedTypography, content, changed, defaults, 2)
    }
}

private fun `CryptoTheme$lambda$0`(
    typography: D3_2?,
    content: e_2<*, *, *>,
    changed: Int,
    defaults: Int,
    composer: m_2,
    updateFlags: Int
): p_2 {
    // Re-enters with bit 0 of changed set before it passes through d_2.P.
    CryptoTheme(typography, content, composer, d_2.P(changed or 1), defaults)
    return p_2.a
}

fun recomposeCryptoTheme(
    typography: D3_2?,
    content: e_2<*, *, *>,
    changed: Int,
    defaults: Int,
    composer: m_2,
    updateFlags: Int
): p_2 {
    return `CryptoTheme$lambda$0`(typography, content, changed, defaults, composer, updateFlags)
}
