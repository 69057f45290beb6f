/*
 * Shows a full-screen prompt that a newer app version is available, laid out as one centred column
 * over a gradient background. A looping Lottie logo, a title and a description sit at the top, and
 * a flexible spacer pushes the actions to the bottom. The update button always calls
 * onOpenPlayStore. The skip text calls onSkipVersion and appears only when forceUpdate is false.
 */
package com.priletia.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

import com.priletia.R
import com.priletia.components.button.PrileTiaButton
import com.priletia.screens.tutorial.drawBackgroundGradient
import com.priletia.ui.theme.TS_Helvetica_400
import com.priletia.ui.theme.TS_Helvetica_700
import com.priletia.ui.theme.grayText

@Composable
fun NewVersionScreen(
    onSkipVersion: () -> Unit,
    onOpenPlayStore: () -> Unit,
    forceUpdate: Boolean
) {
    // Padding is applied after the gradient, so the gradient still fills the whole screen while
    // the content is inset by 16dp.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .drawBackgroundGradient()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {

        // The composition is read by delegate, so the screen recomposes once the raw resource has
        // loaded. Speed 0.2 plays the logo at a fifth of normal pace, repeating forever.
        val logo by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.logo_color))
        LottieAnimation(
            composition = logo,
            modifier = Modifier.size(350.dp),
            speed = 0.2f,
            iterations = LottieConstants.IterateForever
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = stringResource(R.string.new_version_available_title),
            style = TS_Helvetica_700,
            fontSize = 30.sp,
            color = Color.White,
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = stringResource(R.string.new_version_available_description),
            style = TS_Helvetica_400,
            fontSize = 18.sp,
            color = grayText,
            textAlign = TextAlign.Center,
        )

        // Weight 1 takes up all leftover vertical space, which pins the skip text and the button
        // to the bottom edge.
        Spacer(modifier = Modifier.weight(1f))

        // With forceUpdate true, the skip text is left out and the update button is the only
        // action.
        if (!forceUpdate) {
            Text(
                text = stringResource(id = R.string.button_skip),
                modifier = Modifier.clickable { onSkipVersion() },
                color = grayText,
                fontSize = 16.sp,
                style = TS_Helvetica_400,
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        PrileTiaButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.button_update),
            onClick = {
                onOpenPlayStore()
            }
        )
    }
}

/**
 * Uses forceUpdate false, so the preview also shows the skip text.
 */
@Preview
@Composable
private fun NewVersionScreenPreview() {
    NewVersionScreen(
        onSkipVersion = {},
        onOpenPlayStore = {},
        forceUpdate = false,
    )
}
