/*
 * For a given page index, picks an icon with H6.l_2.u from one of four fixed numbers, builds a
 * layer block that calls applyPageTransition for that page, and passes cardModifier combined with
 * that block, plus the icon wrapped in PagerPageIconContent, to t0_2.b. The block is rebuilt only
 * when shouldUpdate holds or composerImpl.G() returns Q.l_2.a; otherwise the earlier block is
 * reused. It captures pagerState and page but reads pagerState only when it runs.
 */
package com.priletia.screens

import N.t0_2

import Q.h0_2

import androidx.compose.ui.graphics.a_2

import y4.u0_2

import z.E_2

class PagerSectionPage(private val pagerState: E_2) :
    (z.y_2, Int, Q.m_2?, Int) -> Unit {
    override fun invoke(
        pagerScope: z.y_2,
        page: Int,
        composer: Q.m_2?,
        changed: Int
    ) {
        val composerImpl = composer as Q.q_2
        val icon: o0.b_2
        // Pages 0, 1 and 3 each get their own number; page 2, every page from 4 up and any
        // negative index all share 2131165346.
        if (page != 0) {
            if (page != 1) {
                if (page != 2) {
                    if (page != 3) {
                        composerImpl.R(-466361448)
                        icon = H6.l_2.u(composerImpl, 2131165346)
                        composerImpl.p(false)
                    } else {
                        composerImpl.R(-466470785)
                        icon = H6.l_2.u(composerImpl, 2131165299)
                        composerImpl.p(false)
                    }
                } else {
                    composerImpl.R(-466583656)
                    icon = H6.l_2.u(composerImpl, 2131165346)
                    composerImpl.p(false)
                }
            } else {
                composerImpl.R(-466696744)
                icon = H6.l_2.u(composerImpl, 2131165298)
                composerImpl.p(false)
            }
        } else {
            composerImpl.R(-466810793)
            icon = H6.l_2.u(composerImpl, 2131165368)
            composerImpl.p(false)
        }
        val cardModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 200f)
        composerImpl.R(-292129505)
        // Traces of the page term: changed 0x20 gives true without calling d; 0x10 and 0x30 give
        // false; 0 or 0x40 fall through to composerImpl.d(page).
        val pagerStateChanged = composerImpl.f(pagerState)
        // Rebuild the layer block when the pager state or the page index changed
        val shouldUpdate = pagerStateChanged or
                ((((changed and 0x70) xor 0x30) > 32 && composerImpl.d(page)) || (changed and 0x30) == 32)
        var cached: Any? = composerImpl.G()
        if (shouldUpdate || cached == Q.l_2.a) {
            cached = { graphicsLayer: j0.A_2 -> applyPageTransition(pagerState, page, graphicsLayer) }
            composerImpl.b0(cached)
        }
        @Suppress("UNCHECKED_CAST")
        val layerBlock = cached as (j0.A_2) -> Unit
        composerImpl.p(false)
        t0_2.b(
            a_2.a(
                cardModifier,
                layerBlock
            ),
            null,
            t0_2.r(j0.u_2.k, 0L, composerImpl, 6, 14),
            null,
            null,
            Y.b_2.c(-1364073549, PagerPageIconContent(icon), composerImpl),
            composerImpl,
            196608,
            26
        )
    }

    companion object {
        // Interpolates between 0.5 and 1 by how far the page is from the current scroll position
        private fun applyPageTransition(
            pagerState: E_2,
            page: Int,
            graphicsLayer: j0.A_2
        ) {
            // Example: with pagerState.j() at 3 and page 1, pageOffset is 2f, so G3.a_2.l receives
            // |g() + 2| with bounds 0 and 1.
            val pageOffset = (pagerState.j() - page).toFloat()
            // Both casts, of pagerState.c.e to h0_2 and of graphicsLayer to j0.O_2, throw when the
            // block runs if the types differ.
            val transitionValue: Float =
                u0_2.F(0.5f, 1.0f, 1.0f - G3.a_2.l(Math.abs((pagerState.c.e as h0_2).g() + pageOffset), 0.0f, 1.0f))
            (graphicsLayer as j0.O_2).a(transitionValue)
        }
    }
}
