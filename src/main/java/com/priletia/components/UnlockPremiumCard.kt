/*
 * Stacks its contents horizontally centred inside a bordered dark card. The title and subtitle
 * defaults are string resources resolved during composition, which is why their defaults call the
 * composable stringResource. The button label always comes from the buy_now resource, so callers
 * cannot change it.
 */
package com.priletia.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priletia.R
import com.priletia.components.button.PrileTiaButton
import com.priletia.ui.theme.DarkGrayBackground
import com.priletia.ui.theme.GrayBorderColor
import com.priletia.ui.theme.GrayText
import com.priletia.ui.theme.Purple
import com.priletia.ui.theme.TS_Helvetica_400
import com.priletia.ui.theme.TS_Helvetica_700

/**
 * The paywall card that callers draw in a Box over blurred premium content: a lock, a title, a
 * subtitle and a buy-now button that calls onClick.
 */
@Composable
fun BoxScope.UnlockPremiumCard(
    onClick: () -> Unit,
    subTitle: String = stringResource(R.string.unlock_premium_features_and_maximize_your_benefits),
    title: String = stringResource(R.string.become_premium),
) {
    // align works because this is a BoxScope extension. The 16-unit padding lies outside the card
    // and keeps it off the Box edges, and with no size modifier the card wraps its content.
    Card(
        modifier = Modifier.align(Alignment.Center).padding(16.dp),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = DarkGrayBackground),
        border = BorderStroke(1.dp, GrayBorderColor)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With a null contentDescription, accessibility services treat the lock as decorative.
            Icon(imageVector = Icons.Filled.Lock, contentDescription = null, tint = Purple)
            // 18 sp bold in white, 8 units below the icon.
            Text(
                text = title,
                modifier = Modifier.padding(top = 8.dp),
                color = Color.White,
                fontSize = 18.sp,
                textAlign = TextAlign.Center,
                style = TS_Helvetica_700
            )
            // 14 sp regular in GrayText, 4 units below the title.
            Text(
                text = subTitle,
                modifier = Modifier.padding(top = 4.dp),
                color = GrayText,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                style = TS_Helvetica_400
            )
            // The lambda wraps onClick instead of passing it through. This card sets 24 horizontal
            // and 8 vertical units of content padding around 16 sp bold centred text.
            PrileTiaButton(
                modifier = Modifier.padding(top = 12.dp),
                text = stringResource(R.string.buy_now),
                onClick = { onClick() },
                contentPadding = PaddingValues(horizontal = 24.dp, vertical = 8.dp),
                textStyle = TS_Helvetica_700.copy(fontSize = 16.sp, textAlign = TextAlign.Center),
            )
        }
    }
}
