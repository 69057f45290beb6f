/*
 * Shows a paywall: a close button, a headline card, benefit rows, three plan cards, a start
 * button, a short explanation and two links. The only state is the selected plan index held in
 * SubscriptionScreen. A plan card's click writes its own index, the plan list is rebuilt so that
 * only the model at that index has selected set, and the start button passes the index out. Every
 * other action goes straight to a caller's callback, so closing, purchasing and opening the links
 * all happen outside this code.
 */
package com.priletia.screens.subscription

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priletia.R
import com.priletia.components.button.PrileTiaButton
import com.priletia.screens.tutorial.drawBackgroundGradient
import com.priletia.ui.theme.GrayBorderColor
import com.priletia.ui.theme.GrayText
import com.priletia.ui.theme.GreenProfit
import com.priletia.ui.theme.Purple
import com.priletia.ui.theme.TS_Helvetica_400
import com.priletia.ui.theme.TS_Helvetica_500
import com.priletia.ui.theme.TS_Helvetica_700
import com.priletia.ui.theme.TransparentBackground

/**
 * The paid plan: its benefits, the three subscription periods (6 months selected first) and the
 * button that hands the selected position, 0 to 2, to onSubscriptionSelected.
 */
@Composable
fun SubscriptionScreen(
    onSubscriptionSelected: (Int) -> Unit,
    onCancelClick: () -> Unit,
    onTermsOfServiceClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit
) {
    // This uses remember, not rememberSaveable, so the choice returns to 1 after a configuration
    // change or when the screen leaves composition. A change recomposes the screen, and the
    // mapIndexed below marks only the model at this index. For example, a tap on the 12-month card
    // sets 2, and only the third model gets selected = true.
    var selectedPosition by remember { mutableIntStateOf(1) }
    // The same order and prices as the route's list, so a position means the same plan there.
    val subscriptions = listOf(
        SubscriptionModel(stringResource(R.string._1_month), 4.99, false),
        SubscriptionModel(stringResource(R.string._6_months), 24.99, false, "17% OFF", "Popular"),
        SubscriptionModel(stringResource(R.string._12_months), 44.99, false, "25% OFF")
    ).mapIndexed { index, model -> model.copy(selected = index == selectedPosition) }
    // Both lists are rebuilt on every recomposition. The benefit order here is the order in which
    // the benefits are shown.
    val benefits = listOf(
        SubscriptionBenefits(R.drawable.baseline_loop_24, stringResource(R.string.unlimited_refreshes)),
        SubscriptionBenefits(R.drawable.baseline_currency_exchange_24, stringResource(R.string._10_exchanges)),
        SubscriptionBenefits(R.drawable.baseline_currency_bitcoin_24, stringResource(R.string._50_coins)),
        SubscriptionBenefits(R.drawable.baseline_calculate_24, stringResource(R.string.profit_calculator)),
        SubscriptionBenefits(R.drawable.baseline_new_releases_24, stringResource(R.string.early_access_to_content))
    )

    // verticalScroll comes before padding, so the 16dp padding scrolls with the content. All
    // children are plain composables inside this single scrolling column.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .drawBackgroundGradient()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
            .testTag("SUBSCRIPTION_SCREEN_TEST_TAG"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // align(Alignment.End) overrides the column's centering for this button alone.
        IconButton(onClick = onCancelClick, modifier = Modifier.align(Alignment.End)) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = "close", tint = Color.White)
        }
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = TransparentBackground),
            border = BorderStroke(1.dp, Purple)
        ) {
            Column(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                Text(
                    text = stringResource(R.string.explore_all_gold_tools),
                    modifier = Modifier.fillMaxWidth().padding(8.dp),
                    color = Color.White,
                    fontSize = 20.sp,
                    textAlign = TextAlign.Center,
                    style = TS_Helvetica_700
                )
                // Unlike the title, this text sets no textAlign, so it starts at the start edge.
                // lineHeight sets the spacing of its wrapped lines.
                Text(
                    text = stringResource(R.string.cancel_anytime),
                    modifier = Modifier.fillMaxWidth().padding(8.dp),
                    color = Color.White,
                    fontSize = 12.sp,
                    lineHeight = 15.sp,
                    style = TS_Helvetica_500
                )
            }
        }
        ItemList(benefits)
        // The position from forEachIndexed is the same index that mapIndexed compares with
        // selectedPosition, so a tap selects the card it was made on. Tapping the card that is
        // already selected writes the same value again.
        subscriptions.forEachIndexed { position, subscription ->
            Subscription(subscription) { selectedPosition = position }
        }
        // The lambda reads selectedPosition when it is clicked, not when it is composed. It
        // therefore passes the latest choice, for example 2 after the 12-month card was tapped.
        PrileTiaButton(
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            text = stringResource(R.string.start_subscription),
            onClick = { onSubscriptionSelected(selectedPosition) }
        )
        WhyDoWeChargeSection()
        // The two links sit side by side, centered as a pair. Each link's own horizontal padding
        // spaces them apart.
        Row(horizontalArrangement = Arrangement.Center, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
            LinkText(stringResource(R.string.terms_of_service), onTermsOfServiceClick)
            LinkText(stringResource(R.string.privacy_policy), onPrivacyPolicyClick)
        }
    }
}

/**
 * Each benefit row shows a green icon with no content description, so only its text is read aloud.
 */
@Composable
private fun ItemList(items: List<SubscriptionBenefits>) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
        items.forEach { benefit ->
            Row(modifier = Modifier.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(id = benefit.icon),
                    contentDescription = null,
                    tint = GreenProfit,
                    modifier = Modifier.padding(end = 8.dp).size(20.dp)
                )
                Text(text = benefit.text, color = Color.White, fontSize = 15.sp, style = TS_Helvetica_500)
            }
        }
    }
}

/**
 * One plan card; the selected one has a purple border. The badge and the saving show when set.
 */
@Composable
private fun Subscription(model: SubscriptionModel, onClick: () -> Unit) {
    // padding comes before clickable, so the 4dp gap between cards does not respond to taps. The
    // selected card's border is both wider (2dp against 1dp) and purple.
    Card(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable { onClick() },
        shape = RoundedCornerShape(15),
        colors = CardDefaults.cardColors(containerColor = TransparentBackground),
        border = BorderStroke(if (model.selected) 2.dp else 1.dp, if (model.selected) Purple else GrayBorderColor)
    ) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                // A null badge or saving omits that line entirely, so cards with fewer lines are
                // shorter.
                model.badge?.let {
                    Text(text = it, color = Purple, fontSize = 12.sp, style = TS_Helvetica_700)
                }
                Text(text = model.duration, color = Color.White, fontSize = 18.sp, style = TS_Helvetica_700)
                model.saveUpTo?.let {
                    Text(text = it, color = GreenProfit, fontSize = 12.sp, style = TS_Helvetica_500)
                }
            }
            // The backslash escapes the dollar sign, so a literal "$" is printed before the
            // Double's own text. For example, 4.99 shows as "$4.99".
            Text(text = "\$${model.price}", color = Color.White, fontSize = 18.sp, style = TS_Helvetica_700)
        }
    }
}

/**
 * A heading above a paragraph, both taken from string resources and not tied to the selected plan.
 */
@Composable
private fun WhyDoWeChargeSection() {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.why_do_we_charge),
            modifier = Modifier.padding(bottom = 8.dp),
            color = Color.White,
            fontSize = 18.sp,
            style = TS_Helvetica_700
        )
        Text(
            text = stringResource(R.string.we_charge_users_for_our_crypto_app_to_ensure_access_to_premium_features_real_time_data_and_reliable_updates_which_require_significant_resources_to_maintain_this_supports_continuous_app_improvements_secure_infrastructure_and_exceptional_user_experience_by_charging_a_fee_we_aim_to_deliver_value_while_sustaining_the_development_and_operation_of_the_app),
            color = GrayText,
            fontSize = 14.sp,
            style = TS_Helvetica_400
        )
    }
}

@Composable
private fun LinkText(text: String, onClick: () -> Unit) {
    // clickable comes before padding, so the 8dp on each side is part of the link's tap area.
    Text(
        text = text,
        modifier = Modifier.clickable { onClick() }.padding(horizontal = 8.dp),
        color = Purple,
        fontSize = 14.sp,
        style = TS_Helvetica_500
    )
}

@Preview
@Composable
private fun SubscriptionScreenPreview() {
    // All four callbacks do nothing, but the selection still changes in an interactive preview
    // because its state lives inside the screen.
    SubscriptionScreen({}, {}, {}, {})
}
