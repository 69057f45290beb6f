/*
 * Renders the account-verification step of registration, choosing its content from the
 * RegisterState it receives. While registration is loading it shows a spinner and label. Otherwise
 * it shows the verification prompt, with an animation and two actions. When the account is
 * created, it queues a success message and calls onAccountCreated once. Every snackbar goes out
 * through the caller's showSnackbarMessage from LaunchedEffect blocks keyed on the message text,
 * so each distinct message is sent once rather than on every recomposition.
 */
package com.priletia.presentation.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.priletia.R
import com.priletia.SnackBarMessage
import com.priletia.components.button.PrileTiaButton
import com.priletia.components.button.PrileTiaOutlinedButton
import com.priletia.screens.tutorial.drawBackgroundGradient
import com.priletia.ui.theme.GrayText
import com.priletia.ui.theme.TS_Helvetica_500

@Composable
fun RegisterVerificationScreen(
  uiState: RegisterState,
  showSnackbarMessage: (String, Boolean, SnackbarDuration) -> Unit,
  onVerifyAccessClick: () -> Unit,
  onAccountCreated: () -> Unit,
  onOpenEmailAppClick: () -> Unit
) {
  // Remembered so it survives recomposition; the empty message means nothing to show, and only the
  // AccountCreated branch below ever replaces it.
  var snackBarMessage by remember { mutableStateOf(SnackBarMessage(SnackbarDuration.Short, "", false)) }

  if (snackBarMessage.message.isNotEmpty()) {
    // The effect exists only while the message is non-empty and is keyed on the text, so
    // reassigning the same text does not resend it, while a different text relaunches it once.
    LaunchedEffect(snackBarMessage.message) {
      showSnackbarMessage(
        snackBarMessage.message,
        snackBarMessage.isError,
        snackBarMessage.duration
      )
    }
  }

  // The composition loads asynchronously and is null until ready, which is why
  // VerificationComponent takes a nullable LottieComposition.
  val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.email_verification))

  Column(
    modifier = Modifier
      .fillMaxSize()
      .drawBackgroundGradient()
      .padding(16.dp, 30.dp),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // All three branches draw inside the same centered, gradient-backed column, so only the
    // content changes between states.
    when (uiState) {
      RegisterState.VerificationEmailSent -> VerificationComponent(
        composition = composition,
        onOpenEmailAppClick = onOpenEmailAppClick,
        onVerifyAccessClick = onVerifyAccessClick
      )

      is RegisterState.RegisterUiState -> {
        if (uiState.registerUiState.registerError != null) {
          // Shown once per error from an effect, not on every recomposition.
          LaunchedEffect(uiState.registerUiState.registerError) {
            showSnackbarMessage(
              uiState.registerUiState.registerError,
              true,
              SnackbarDuration.Short
            )
          }
        }

        // Loading replaces the verification content entirely, so the buttons cannot be pressed
        // while registration is in progress.
        if (uiState.registerUiState.isLoading) {
          CircularProgressIndicator(
            modifier = Modifier
              .padding(8.dp, 16.dp)
              .height(35.dp),
            color = Color.White,
          )
          Text(
            text = stringResource(R.string.registering),
            modifier = Modifier.padding(top = 4.dp),
            color = Color.White,
            style = TS_Helvetica_500
          )
        } else {
          VerificationComponent(
            composition = composition,
            onOpenEmailAppClick = onOpenEmailAppClick,
            onVerifyAccessClick = onVerifyAccessClick
          )
        }
      }

      is RegisterState.AccountCreated -> {
        // This state is written during composition of this branch; the effect at the top of the
        // function sees the non-empty text on the following recomposition and sends the success
        // snackbar once, because its key is the message text.
        snackBarMessage = SnackBarMessage(
          SnackbarDuration.Short,
          stringResource(R.string.account_created),
          false
        )
        // Keyed on Unit, so onAccountCreated runs once while this branch stays composed; if the
        // state leaves AccountCreated and later returns, it runs again.
        LaunchedEffect(Unit) {
          onAccountCreated()
        }
      }
    }
  }
}

/**
 * Declared on ColumnScope so it can use Modifier.weight; callers must place it inside a Column, as
 * both branches above do.
 */
@Composable
private fun ColumnScope.VerificationComponent(
  composition: LottieComposition?,
  onOpenEmailAppClick: () -> Unit,
  onVerifyAccessClick: () -> Unit,
) {
  // Together with the matching spacer below, this splits the free height equally, centering the
  // animation and texts and pushing the buttons to the bottom.
  Spacer(modifier = Modifier.weight(1f))
  // Loops without end for as long as the prompt is shown; a null composition draws nothing until
  // loading finishes.
  LottieAnimation(
    composition = composition,
    modifier = Modifier
      .height(250.dp)
      .padding(bottom = 8.dp),
    iterations = LottieConstants.IterateForever
  )
  Text(
    text = stringResource(R.string.verification_title),
    color = Color.White,
    fontSize = 20.sp,
    textAlign = TextAlign.Center,
    style = TS_Helvetica_500
  )
  Text(
    text = stringResource(R.string.verification_subtitle),
    modifier = Modifier.padding(top = 16.dp),
    color = GrayText, fontSize = 15.sp,
    textAlign = TextAlign.Center,
    style = TS_Helvetica_500
  )
  Spacer(modifier = Modifier.weight(1f))

  // Each click is forwarded unchanged to the caller; this component only lays out the actions.
  PrileTiaButton(
    modifier = Modifier
      .fillMaxWidth()
      .padding(bottom = 8.dp),
    text = stringResource(R.string.open_email_app),
    onClick = { onOpenEmailAppClick() })
  Text(
    text = "or",
    color = Color.White,
    style = TS_Helvetica_500
  )
  PrileTiaOutlinedButton(
    modifier = Modifier
      .padding(top = 8.dp)
      .fillMaxWidth(),
    text = stringResource(R.string.verify_access),
    onClick = { onVerifyAccessClick() })
}

/**
 * Uses VerificationEmailSent with no-op callbacks, so the preview renders the verification prompt
 * without needing any registration state.
 */
@Preview(showSystemUi = true)
@Composable
private fun RegisterVerificationScreenPreview() {
  RegisterVerificationScreen(
    uiState = RegisterState.VerificationEmailSent,
    showSnackbarMessage = { _, _, _ -> },
    onVerifyAccessClick = { },
    onAccountCreated = { },
    onOpenEmailAppClick = { })
}
