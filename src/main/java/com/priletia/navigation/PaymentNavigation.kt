/*
 * Payment state and the current route decide whether to open the arbitrage screen, and the
 * navigation runs straight on the given controller.
 */
package com.priletia.navigation

import androidx.navigation.NavController
import com.priletia.navigation.NavigationScreens.ArbitrageScreen
import com.priletia.navigation.NavigationScreens.ForgotPasswordScreen
import com.priletia.navigation.NavigationScreens.LoginScreen
import com.priletia.navigation.NavigationScreens.RegisterScreen
import com.priletia.presentation.main.PaymentUiState

// Sends the user to the arbitrage screen once payment processing is done,
// unless one of the authentication screens is showing.
internal fun navigateAfterPayment(
    paymentUiState: PaymentUiState,
    currentRoute: String?,
    navController: NavController,
) {
        if (paymentUiState.processingDone){
            // Because && binds tighter than ||, a null route always navigates, and any other route
            // navigates only when it is none of the three auth screens.
            if(currentRoute == null || currentRoute != LoginScreen.route
                && currentRoute != ForgotPasswordScreen.route
                && currentRoute != RegisterScreen.route){
                navController.navigate(ArbitrageScreen.route){
                    popUpTo(ArbitrageScreen.route){
                        inclusive = false
                    }
                }
            }
        }
}
