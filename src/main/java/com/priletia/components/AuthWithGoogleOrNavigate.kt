/*
 * Renders the lower half of a login or sign-up form: a divider row with a caption, a Google
 * sign-in button, a text that switches to the other auth screen, and a terms-of-service notice.
 * The composable holds no state. Every tap is passed up through a callback, and currentScreen
 * alone picks the wording of the switch text. The elements are emitted without their own wrapping
 * layout, so the caller's parent decides how they stack.
 */
package com.priletia.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priletia.R
import com.priletia.ui.theme.TS_Helvetica_400
import com.priletia.ui.theme.TS_Helvetica_600
import com.priletia.ui.theme.TS_Helvetica_700
import com.priletia.ui.theme.darkGrayBackground
import com.priletia.ui.theme.grayBorderColor
import com.priletia.ui.theme.grayText
import com.priletia.ui.theme.purple

/**
 * The modifier parameter is applied only to the divider row. The button and both texts keep their
 * own fixed modifiers.
 */
@Composable
fun AuthWithGoogleOrNavigate(
    modifier: Modifier = Modifier,
    onNavigateToDestination: () -> Unit,
    onTosClick: () -> Unit,
    currentScreen: CurrentScreenType,
    onGoogleSignInClick: () -> Unit
) {
    Row(
        modifier = modifier.padding(horizontal = 8.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both dividers have weight 1, so they split the width left after the caption equally and
        // keep the caption centred. For example, a 300 dp row loses 16 dp to its padding, and a
        // 100 dp caption with 16 dp of padding leaves 168 dp, which gives 84 dp per divider.
        Divider(
            modifier = Modifier.weight(1f),
            color = grayBorderColor
        )
        Text(
            modifier = Modifier.padding(horizontal = 8.dp),
            text = stringResource(id = R.string.login_with_other_sites_message),
            color = grayText,
            fontSize = 16.sp,
            style = TS_Helvetica_600,
        )
        Divider(
            modifier = Modifier.weight(1f),
            color = grayBorderColor
        )
    }
    GoogleSignInButton(
        modifier = Modifier.padding(vertical = 16.dp),
        onGoogleSignInClick = onGoogleSignInClick
    )
    // The whole annotated text is a single click target, so tapping either span calls
    // onNavigateToDestination. The test tag lets UI tests find it.
    Text(
        modifier = Modifier
            .clickable { onNavigateToDestination() }
            .testTag("SIGN_UP_TEXT_TEST_TAG"),
        text = buildAnnotatedString {
            withStyle(SpanStyle(color = grayText)) {
                // LOGIN pairs the new-member prompt with the sign-up-for-free link. Every other
                // screen type pairs the account prompt with the login link.
                append(
                    if (currentScreen == CurrentScreenType.LOGIN) stringResource(id = R.string.sign_up_message_new_member) else stringResource(
                        id = R.string.sign_up_account_message
                    )
                )
            }
            withStyle(SpanStyle(color = purple, fontWeight = FontWeight.Bold)) {
                // The leading space in the template keeps the bold link from running into the gray
                // prompt.
                append(
                    " ${
                        if (currentScreen == CurrentScreenType.LOGIN) stringResource(id = com.priletia.R.string.sign_up_for_free_message)
                        else stringResource(id = com.priletia.R.string.login)
                    }"
                )
            }
        },
        fontSize = 18.sp,
        textAlign = TextAlign.Start,
        style = TS_Helvetica_700
    )
    // Padding comes before clickable, so the 16 dp top gap sits outside the tappable area that
    // calls onTosClick.
    Text(
        modifier = Modifier
            .padding(top = 16.dp)
            .clickable { onTosClick() }
            .testTag("SIGN_TERMS_AGREEMENT_TAG"),
        text = buildAnnotatedString {
            // Both spans are drawn at half alpha so the notice reads as secondary to the switch
            // text above it.
            withStyle(SpanStyle(color = grayText.copy(alpha = 0.5f))) {
                append(stringResource(id = R.string.by_registering))
            }
            withStyle(SpanStyle(color = Color.Black.copy(alpha = 0.5f), fontWeight = FontWeight.Bold)) {
                append(stringResource(id = R.string.take_a_look_at_our_terms_of_service))
            }
        },
        fontSize = 11.sp,
        textAlign = TextAlign.Start,
        style = TS_Helvetica_400
    )
}

@Composable
private fun GoogleSignInButton(
    modifier: Modifier,
    onGoogleSignInClick: () -> Unit
) {
    // The button has a fixed size of 120 by 56 dp. After 16 dp of content padding on each side,
    // this leaves 88 by 24 dp for the icon row.
    Button(
        onClick = { onGoogleSignInClick() },
        modifier = modifier.width(120.dp).height(56.dp),
        // Corner radius given in percent of the button size
        shape = RoundedCornerShape(30),
        colors = ButtonDefaults.buttonColors(
            containerColor = darkGrayBackground.copy(alpha = 0.3f),
        ),
        border = BorderStroke(1.dp, grayBorderColor),
        contentPadding = PaddingValues(16.dp)
    ) {
        Image(
            painter = painterResource(id = R.drawable.google_icon),
            contentDescription = "Google Icon",
            modifier = Modifier.padding(2.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
    }
}

/**
 * The preview wraps the component in a Column because it emits sibling elements with no container
 * of its own.
 */
@Preview
@Composable
private fun AuthWithGoogleOrNavigatePreview() {
    Column {
        AuthWithGoogleOrNavigate(
            onNavigateToDestination = {},
            onTosClick = {},
            currentScreen = CurrentScreenType.LOGIN,
            onGoogleSignInClick = {}
        )
    }
}
