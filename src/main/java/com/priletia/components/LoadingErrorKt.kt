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
    hideButton: Boolean = true
) {
    val code = loadingException?.code
    // Codes 401 and 1000 share one image. Any other code, or a null exception, shows the
    // disconnected image.
    val imageRes = if (code == 401 || code == 1000) {
        R.raw.pepe_down__1_
    } else {
        R.raw.disconnected_image
    }
    val painter = rememberLottieComposition(LottieCompositionSpec.RawRes(imageRes))
    val modifierCompanion = Modifier
    Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        val imageModifier = modifierCompanion.size(200.dp)
        LottieAnimation(painter.value, imageModifier, iterations = LottieConstants.IterateForever)

        val errorMessage = loadingException?.message
        // Falls back to the error_occurred string when the exception or its message is null.
        val text = errorMessage ?: stringResource(R.string.error_occurred)

        val fontSize = 16.sp
        val textColor = Color.White
        val textStyle = TS_Helvetica_600
        Text(text, color = textColor, fontSize = fontSize, textAlign = TextAlign.Center, style = textStyle)

        // The button is drawn only when hideButton is true.
        if (hideButton) {
            val paddingModifier = modifierCompanion.padding(top = 16.dp)
            val stringId: Int
            // Code 1000 gets the try-again label. Any other code, or no exception, gets log-out.
            // Both labels call onRefresh.
            if (loadingException?.code == 1000) {
                stringId = R.string.try_again
            } else {
                stringId = R.string.log_out
            }
            val stringResource = stringResource(stringId)
            PrileTiaButton(paddingModifier, stringResource, onRefresh)
        }
    }
}

@Preview
@Composable
fun LoadingErrorPreview() {
    // hideButton takes its default, so the button shows. Code 401 picks the first image.
    LoadingError({}, MyHttpException(401, "oops"))
}
