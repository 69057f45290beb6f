package com.priletia.navigation

import androidx.lifecycle.j_2

import com.priletia.components.analytics.trackScreen
import com.priletia.components.LoadWebUrl
import com.priletia.presentation.feargreed.FearGreedUiState
import com.priletia.presentation.feargreed.FearGreedViewModel
import com.priletia.presentation.server.ServerStatusState
import com.priletia.presentation.server.ServerStatusViewModel
import com.priletia.screens.FearGreedScreen
import com.priletia.screens.ServerStatusScreen

object `ComposableSingletons$NavigationGraphKt` {
    internal val lambda_1: (p.i_2, Q1.l_2, Q.m_2, Int) -> Unit = Y.a_2(
        1521653193,
        { composable: p.i_2, backStackEntry: Q1.l_2, composer: Q.m_2, composableFunc: Int ->
            trackScreen(com.priletia.navigation.NavigationScreens.WebView.route, composer, 0)
            val bundle = backStackEntry.a()


            // With a null bundle nothing is shown past tracking, and no group is opened.
            if (bundle != null) {
                val string = bundle.getString("pageUrl")

                val composerImpl = composer as Q.q_2
                // R(...) is paired with p(false) below whether or not a URL is found. When
                // "pageUrl" is missing, an empty group is opened and closed.
                composerImpl.R(2122082638)
                if (string != null) {
                    LoadWebUrl(string, composerImpl, 0)
                }
                composerImpl.p(false)
            }
        },
        false
    )
    internal val lambda_2: (p.i_2, Q1.l_2, Q.m_2, Int) -> Unit = Y.a_2(
        -1522807708,
        { composable: p.i_2, backStackEntry: Q1.l_2, composer: Q.m_2, composableFunc: Int ->
            trackScreen(com.priletia.navigation.NavigationScreens.ServerStatusScreen.route, composer, 0)
            val composerImpl = composer as Q.q_2
            // The two S(...) calls here are each closed by the p(false) pair after the ViewModel
            // lookup, with the inner one closing first.
            composerImpl.S(1890788296)
            // Without a store owner this throws, so the route fails instead of running with a null
            // owner.
            val owner = L1.b_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = d4.b_2.j(owner, composer)
            composer.S(1729797275)
            // Owners of type j_2 supply their own defaultViewModelCreationExtras; any other owner
            // falls back to K1.a_2.b.
            val extras = if (owner is j_2) {
                owner.defaultViewModelCreationExtras
            } else {
                K1.a_2.b
            }
            val viewModel = f7.d_2.R(ServerStatusViewModel::class.java, owner, factory, extras, composer)
            composer.p(false)
            composer.p(false)
            // The cast fails with ClassCastException if R returns anything other than
            // ServerStatusViewModel.
            val serverStatusViewModel = viewModel as ServerStatusViewModel
            ServerStatusScreen(
                G3.a_2.q(serverStatusViewModel.uiState, composer).value as ServerStatusState,
                {
                    // The retry calls the ViewModel instance tied to this owner, so it updates the
                    // same uiState that is being read above.
                    serverStatusViewModel.requestServerStatus()
                },
                composer,
                0
            )
        },
        false
    )
    internal val lambda_3: (p.i_2, Q1.l_2, Q.m_2, Int) -> Unit = Y.a_2(
        686687441,
        { composable: p.i_2, backStackEntry: Q1.l_2, composer: Q.m_2, composableFunc: Int ->
            trackScreen(com.priletia.navigation.NavigationScreens.FearGreedScreen.route, composer, 0)
            val composerImpl = composer as Q.q_2
            // This follows the same owner, factory and extras steps as the server status route,
            // with the same S/p pairing.
            composerImpl.S(1890788296)
            val owner = L1.b_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = d4.b_2.j(owner, composer)
            composer.S(1729797275)
            val extras = if (owner is j_2) {
                owner.defaultViewModelCreationExtras
            } else {
                K1.a_2.b
            }
            val viewModel = f7.d_2.R(FearGreedViewModel::class.java, owner, factory, extras, composer)
            composer.p(false)
            composer.p(false)
            val fearGreedViewModel = viewModel as FearGreedViewModel
            FearGreedScreen(
                null,
                G3.a_2.q(fearGreedViewModel.uiState, composer).value as FearGreedUiState,
                {
                    // The refresh goes to the ViewModel whose uiState is being read, so the screen
                    // shows the new data.
                    fearGreedViewModel.fetchFearGreedData()
                },
                composer,
                0,
                1
            )
        },
        false
    )
}
