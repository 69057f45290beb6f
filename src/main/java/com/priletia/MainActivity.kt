/*
 * Hosts the app's single Compose screen and keeps the Play Billing subscription state in step with
 * the backend through PaymentViewModel. onCreate builds a billing client wired to a purchase
 * listener, opens its connection, then sets content with a Scaffold whose top bar, bottom bar and
 * navigation graph share one NavController. New purchases go from the listener into
 * handlePurchase, which acknowledges them and, once Play confirms, asks the view model to enable
 * premium for a signed-in Firebase user. After each successful connection startBillingConnection
 * checks existing subscriptions to verify or disable premium, and each disconnect schedules
 * another connection attempt after a growing delay.
 */
package com.priletia

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomAppBarDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.priletia.components.analytics.trackEvent
import com.priletia.navigation.BottomBarNavigation
import com.priletia.navigation.NavigationGraph
import com.priletia.navigation.NavigationScreens
import com.priletia.navigation.TopAppBarComposable
import com.priletia.payment.BillingClientSingleton
import com.priletia.presentation.main.PaymentViewModel
import com.priletia.ui.theme.CryptoTheme
import com.priletia.utils.JwtManager
import com.priletia.utils.SharedPreferencesManager
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * Assigned in onCreate before startBillingConnection runs, because that method and
     * NavigationGraph read this field; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billingClient: BillingClient
    private val viewModel: PaymentViewModel by viewModels()

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    @Inject
    lateinit var jwtManager: JwtManager

    /**
     * Wait before the next reconnect attempt, doubled after every disconnect and capped at 900000
     * ms: successive retries wait 1000, 2000, 4000 ms and so on, and after ten disconnects the
     * doubled 1024000 is cut to 900000.
     */
    private var reconnectMilliseconds = 1000L
    /**
     * Bound to the main looper, so delayed reconnect attempts run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())


    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // With an OK result and a non-null list, each purchase gets its own coroutine in
        // lifecycleScope, so a suspended handlePurchase is cancelled if the activity is destroyed.
        // Response codes other than OK and USER_CANCELED fall through with no toast or event.
        val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (purchase in purchases) {
                    lifecycleScope.launch {
                        handlePurchase(BillingClientSingleton.getBillingClient(), purchase!!)
                    }

                }
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                Toast.makeText(
                    this,
                    this.getString(R.string.purchase_cancelled),
                    Toast.LENGTH_LONG
                )
                    .show()
                trackEvent(
                    "purchase_dialog_dismissed",
                    "purchase"
                )

            }
        }

        // The listener must exist before the client is built, and the field must be set before
        // startBillingConnection, which reads it.
        billingClient = BillingClientSingleton.provideBillingClient(
            context = this, purchasesUpdatedListener = purchasesUpdatedListener
        )

        startBillingConnection()


        setContent {
            val navController = rememberNavController()
            val navBackStackEntry by navController.currentBackStackEntryAsState()
            val currentRoute = navBackStackEntry?.destination?.route

            val snackbarHostState = remember { SnackbarHostState() }
            val scope = rememberCoroutineScope()
            // Set by showSnackBarMessage just before each snackbar is shown and read when the
            // Snackbar is drawn, so the last call decides between the error color and the default.
            var isError by remember { mutableStateOf(false) }

            var scrollBehavior = BottomAppBarDefaults.exitAlwaysScrollBehavior()

            // Only these routes attach the nested-scroll connection, so the bottom bar hides while
            // scrolling there; on every other route the Scaffold gets a plain Modifier and the
            // scroll behavior receives no scroll events.
            val nestedScrollRoutes = listOf(
                NavigationScreens.ArbitrageScreen.route,
                NavigationScreens.NewsScreen.route

            )

            CryptoTheme {
                Scaffold(modifier = (if (currentRoute in nestedScrollRoutes) {
                    Modifier.nestedScroll(scrollBehavior.nestedScrollConnection)
                } else {
                    Modifier
                }), topBar = { TopAppBarComposable(navController) }, bottomBar = {
                    BottomBarNavigation(
                        navController = navController,
                        scrollBehavior = scrollBehavior
                    )
                }, snackbarHost = {
                    SnackbarHost(
                        hostState = snackbarHostState
                    ) { snackbarData ->
                        Snackbar(
                            snackbarData = snackbarData,
                            containerColor = if (isError) MaterialTheme.colorScheme.error else SnackbarDefaults.color
                        )
                    }
                }, containerColor = Color.Black) { innerPadding ->
                    NavigationGraph(
                        modifier = Modifier.padding(innerPadding),
                        paymentUiState = viewModel.paymentUiState.collectAsState().value,
                        activity = this@MainActivity,
                        navController = navController,
                        showSnackBarMessage = { message, error, duration ->
                            isError = error
                            scope.launch { snackbarHostState.showSnackbar(message = message, duration = duration) }
                        },
                        sharedPreferencesManager = sharedPreferencesManager,
                        billingClient = billingClient
                    )
                }


            }

        }

    }


    /**
     * Purchases in the PENDING state get a toast and an event and nothing else. Any other state
     * that is not yet acknowledged is acknowledged; already acknowledged purchases pass through
     * with no action.
     */
    private suspend fun handlePurchase(billingClient: BillingClient, purchase: Purchase) {
        // Runs when Play answers the acknowledgement. Only on OK does it act: premium is enabled
        // only if a Firebase user is signed in, while the event is tracked on every OK result,
        // signed in or not.
        val acknowledgePurchaseResponseListener =
            AcknowledgePurchaseResponseListener { billingResult ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.d(
                        "PurchaseUpdate",
                        "User isAcknowledged, set premium to true in backend and redirect."
                    )
                    val auth = FirebaseAuth.getInstance()

                    if (auth.currentUser != null) {
                        val purchaseToken = purchase.purchaseToken

                        viewModel.enablePremiumUser(
                            sku = purchase.products[0],
                            token = purchaseToken
                        )
                    }
                    trackEvent(
                        "acknowledge_purchase",
                        "purchase"
                    )


                }
            }

        if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
            if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                Toast.makeText(
                    this,
                    this.getString(R.string.purchase_pending_is_pending),
                    Toast.LENGTH_SHORT
                ).show()
                trackEvent(
                    "pending_purchase",
                    "purchase"
                )
            }
        } else {


            Log.d("PurchaseUpdate", "Purchase: ${purchase.products}")
            // The token is kept out of the log.
            Log.d("PurchaseUpdate", "PurchaseToken: ***")

            // Acknowledging only unacknowledged purchases means a purchase redelivered after
            // acknowledgement does not trigger another request, toast or event.
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)

                // Perform network operation on IO dispatcher
                withContext(Dispatchers.IO) {
                    billingClient.acknowledgePurchase(
                        acknowledgePurchaseParams.build(),
                        acknowledgePurchaseResponseListener
                    )
                }

                // Handle returning to the main dispatcher to safely update the UI
                Toast.makeText(
                    this,
                    this.getString(R.string.thank_you_for_buying_pro_version),
                    Toast.LENGTH_LONG
                )
                    .show()
                trackEvent(
                    "purchased",
                    "purchase"
                )

            }
        }
    }

    /**
     * Starts the billing connection with a listener that, on successful setup, queries active
     * subscriptions to reconcile premium status, and on disconnect schedules this same method
     * again.
     */
    private fun startBillingConnection() {

        val mListener: BillingClientStateListener = object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                    billingClient.queryPurchasesAsync(
                        BillingClient.ProductType.SUBS
                    ) { billingResult, purchaseList ->


                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchaseList.isNotEmpty()) {
                            for (purchase in purchaseList) {
                                Log.d(
                                    "PurchaseUpdate",
                                    "onBillingSetupFinished: User have a current purchase ")
                                val auth = FirebaseAuth.getInstance()
                                if (auth.currentUser != null) {
                                    viewModel.verifyUserIsEnabled(purchase)
                                }
                            }
                        } else {
                            Log.d(
                                "PurchaseUpdate",
                                "onBillingSetupFinished: Subscription is no longer active."
                            )
                            val auth = FirebaseAuth.getInstance()
                            if (auth.currentUser != null) {
                                viewModel.disablePremiumUser()
                            }
                            trackEvent(
                                "subscription_ended_cancel",
                                "purchase"
                            )


                        }


                    }


                }


            }

            // The retry is scheduled with the current delay before it is doubled, so the first
            // retry waits 1000 ms and the next one 2000 ms.
            override fun onBillingServiceDisconnected() {
                handler.postDelayed({
                    startBillingConnection()
                }, reconnectMilliseconds)
                reconnectMilliseconds = min(
                    reconnectMilliseconds * 2,
                    900000L
                )
            }
        }


        // Returns at once; setup and disconnect results arrive later through mListener.
        billingClient.startConnection(mListener)
    }


}
