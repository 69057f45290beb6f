/*
 * Shows a full-screen error state for a failed load: a looping animation, a message and an
 * optional button, each picked from the exception's code and message. Codes 401 and 1000 get one
 * animation, while any other code or a null exception gets the other. When the button is shown, it
 * calls onRefresh whatever its label.
 */
package com.priletia.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import com.priletia.ui.theme.TS_Helvetica_600
import com.priletia.utils.MyHttpException

@Composable
fun LoadingError(
    onRefresh: () -> Unit,
    loadingException: MyHttpException?,
    showButton: Boolean = true
) {
    // Code is null when there is no exception, so the check below falls to the else branch, as
    // does a code such as 500.
    val code = loadingException?.code
    val imageRes = if (code == 401 || code == 1000) {
        R.raw.pepe_down__1_
    } else {
        R.raw.disconnected_image
    }
    // The composition's value stays null until the raw resource has loaded, and the animation
    // below reads it on each recomposition.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(imageRes))
    Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        LottieAnimation(composition.value, Modifier.size(200.dp), iterations = LottieConstants.IterateForever)

        // Either a null exception or a null message falls back to the generic error string.
        val text = loadingException?.message ?: stringResource(R.string.error_occurred)

        Text(text, color = Color.White, fontSize = 16.sp, textAlign = TextAlign.Center, style = TS_Helvetica_600)

        if (showButton) {
            val stringId: Int
            // Code 1000 gets the try-again label. Any other code, or no exception, gets log-out.
            // Both labels call onRefresh.
            if (loadingException?.code == 1000) {
                stringId = R.string.try_again
            } else {
                stringId = R.string.log_out
            }
            PrileTiaButton(Modifier.padding(top = 16.dp), stringResource(stringId), onRefresh)
        }
    }
}

/**
 * The click handler is empty, so pressing the button in the preview does nothing.
 */
@Preview
@Composable
fun LoadingErrorPreview() {
    // showButton takes its default, so the button shows. Code 401 picks the first image.
    LoadingError({}, MyHttpException(401, "oops"))
}
