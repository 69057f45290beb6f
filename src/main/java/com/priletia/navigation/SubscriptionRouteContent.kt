/*
 * Shows a three-plan subscription screen and turns a tap into a Google Play Billing purchase.
 * invoke logs the screen view, builds the plan list from string resources and hands four callbacks
 * to SubscriptionScreen. Selecting a plan logs an event and asynchronously queries product details
 * for the matching product id. A shared listener then either launches the billing flow with the
 * first offer of the first returned product or shows an error toast. Cancel pops the back stack,
 * and the terms and privacy links open the WebView route with an encoded URL filled into its
 * placeholder.
 */
package com.priletia.navigation

import android.net.Uri
import android.widget.Toast
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.priletia.MainActivity
import com.priletia.R
import com.priletia.components.analytics.trackEvent
import com.priletia.components.analytics.trackScreen
import com.priletia.screens.subscription.SubscriptionModel
import com.priletia.screens.subscription.SubscriptionScreen
import com.google.common.collect.ImmutableList

/**
 * Class representing the subscription route content composable.
 * @param billingClient A billing client object to order items through google play
 * @param activity [MainActivity] current activity
 * @param navController [NavHostController] used for navigation
 */
internal class SubscriptionRouteContent(
    private val billingClient: BillingClient,
    private val activity: MainActivity,
    private val navController: NavHostController
) {

    /**
     * Composable content of the subscription route.
     */
    @Composable
    operator fun invoke(composableScope: AnimatedContentScope, entry: NavBackStackEntry) {

        trackScreen(NavigationScreens.SubscriptionScreen.route)

        // The order of this list matters: the index that SubscriptionScreen reports is used both
        // to read the price here and to pick the product id in onSubscriptionSelected, so entries
        // 0, 1 and 2 must stay aligned with "1_month", "6_months" and "12_months". The list is
        // built inside the composable because stringResource can only be called during
        // composition.
        val subscriptions = listOf(
            SubscriptionModel(stringResource(R.string.subscription_1_month), 4.99, false),
            SubscriptionModel(stringResource(R.string.subscription_6_months), 24.99, true, "17% OFF", "Popular"),
            SubscriptionModel(stringResource(R.string.subscription_12_months), 44.99, false, "25% OFF")
        )

        // The lambdas are passed by position, so their order must match SubscriptionScreen's
        // parameters: selection with an index, then cancel, terms and privacy.
        SubscriptionScreen(
            {

                // it is the index of the tapped plan in subscriptions.
                onSubscriptionSelected(
                    subscriptions, billingClient, activity, it
                )
            },
            { onCancelClicked(navController) },
            { openTermsOfService(navController) },
            { openPrivacyPolicy(navController) }
        )
    }

    /**
     * The helpers keep no state of their own; the client, activity and controller are passed in by
     * invoke's callbacks.
     */
    companion  object {

        /**
         * Allows user to select a certain subscription product
         * @param products list with all available products
         * @param billingClient used for purchase
         * @param activity [MainActivity] is needed to launch the billing flow
         * @param position item that was selected by the user
         */
        private fun onSubscriptionSelected(
            products: List<SubscriptionModel>,
            billingClient: BillingClient,
            activity: MainActivity,
            position: Int
        ): Unit {
            // The \$ escape writes a literal dollar sign before the interpolated price, so tapping
            // index 1 logs "subscription_selected_$24.99". An index outside 0..2 throws
            // IndexOutOfBoundsException here, before any billing query is made.
            trackEvent("subscription_selected_\$${products[position].price}", "select_item")

            // All three branches below share this listener. It runs only after
            // queryProductDetailsAsync completes, not during this call.
            val listener = ProductDetailsResponseListener { billingResult, productDetailsList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Only the first returned product and its first subscription offer are used.
                    // This relies on each query asking for exactly one product id, so the product
                    // list holds at most that product.
                    val flowParams = BillingFlowParams
                        .newBuilder()
                        .setProductDetailsParamsList(
                            listOf(
                                productDetailsList[0].subscriptionOfferDetails?.get(0)?.let { offerDetails ->
                                    ProductDetailsParams.newBuilder()
                                        .setProductDetails(productDetailsList[0])
                                        .setOfferToken(offerDetails.offerToken)
                                        .build()
                                }
                            )
                        )
                        .build()
                    // launchBillingFlow needs the activity to show the Play purchase sheet. The
                    // purchase outcome is reported to the client's purchases-updated listener, not
                    // to this code.
                    billingClient.launchBillingFlow(activity, flowParams)
                } else {
                    // Any response code other than OK shows the same generic error string, with no
                    // detail about the cause.
                    Toast.makeText(activity, activity.getString(R.string.error), Toast.LENGTH_LONG).show()
                }

            }
            // Maps the plan index to a Play product id of type SUBS. Each branch differs only in
            // that id.
            when (position) {
                0 -> {
                    val queryProductDetailsParams =
                        QueryProductDetailsParams.newBuilder()
                            .setProductList(
                                ImmutableList.of(
                                        QueryProductDetailsParams.Product.newBuilder()
                                            .setProductId("1_month")
                                            .setProductType(BillingClient.ProductType.SUBS)
                                            .build()
                                )
                            )
                            .build()

                    // The call returns at once, and the billing flow starts later from the
                    // listener.
                    billingClient.queryProductDetailsAsync(queryProductDetailsParams, listener)
                }
                1 -> {
                    val queryProductDetailsParams =
                        QueryProductDetailsParams.newBuilder()
                            .setProductList(
                                ImmutableList.of(
                                        QueryProductDetailsParams.Product.newBuilder()
                                            .setProductId("6_months")
                                            .setProductType(BillingClient.ProductType.SUBS)
                                            .build()
                                )
                            )
                            .build()

                    billingClient.queryProductDetailsAsync(queryProductDetailsParams, listener)
                }
                2 -> {
                    val queryProductDetailsParams =
                        QueryProductDetailsParams.newBuilder()
                            .setProductList(
                                ImmutableList.of(
                                        QueryProductDetailsParams.Product.newBuilder()
                                            .setProductId("12_months")
                                            .setProductType(BillingClient.ProductType.SUBS)
                                            .build()
                                )
                            )
                            .build()

                    billingClient.queryProductDetailsAsync(queryProductDetailsParams, listener)
                }
            }

            // The explicit return Unit has the same effect as falling off the end of the function.
            return Unit
        }

        /**
         * Tracks the cancel click and navigates back
         * @param navController [NavHostController] used for navigation
         */
        private fun onCancelClicked(navController: NavHostController): Unit {
            trackEvent("Subscription cancel button clicked", "select_item")
            // popBackStack returns false when there is nothing to pop; that result is ignored
            // here.
            navController.popBackStack()

            return Unit
        }

        /**
         * @param navController [NavHostController] used for navigation
         */
        private fun openTermsOfService(navController: NavHostController): Unit {
            val route = NavigationScreens.WebView.route
            // Uri.encode percent-encodes the whole URL, including ':' and '/', so that it fits
            // into the WebView route as a single argument value.
            val pageUrl = Uri.encode("https://app.example/tos")
            // Only the literal "{pageUrl}" placeholder is replaced. If the route lacks it,
            // navigation goes to the route unchanged.
            navController.navigate(route.replace("{pageUrl}", pageUrl))
            return Unit
        }

        /**
         * @param navController [NavHostController] used for navigation
         */
        private fun openPrivacyPolicy(navController: NavHostController): Unit {
            val route = NavigationScreens.WebView.route
            // Encoded the same way as the terms URL so it survives being placed in the route.
            val pageUrl = Uri.encode("https://app.example/privacy")
            navController.navigate(route.replace("{pageUrl}", pageUrl))
            return Unit
        }
    }
}
