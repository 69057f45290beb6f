/*
 * Shows the forgot-password screen and picks what to draw from the incoming ForgotPasswordState.
 * The screen keeps the typed email and a pending snackbar message as remembered state. The private
 * section only draws the form and reports edits, send clicks and error messages through lambdas.
 * Errors and the success notice both go into the pending message, and an effect passes it to the
 * host's snackbar callback and then clears it. When the reset link is reported sent, the screen
 * queues a success notice and navigates back to login from a one-shot effect.
 */
package com.priletia.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priletia.R
import com.priletia.SnackBarMessage
import com.priletia.components.EmailField
import com.priletia.components.button.PrileTiaButton
import com.priletia.presentation.auth.ForgotPasswordState
import com.priletia.screens.tutorial.drawBackgroundGradient
import com.priletia.ui.theme.GrayText
import com.priletia.ui.theme.TS_Helvetica_500

@Composable
fun ForgotPasswordScreen (
    modifier: Modifier,
    uiState: ForgotPasswordState,
    onNavigateToLoginScreen: () -> Unit,
    showSnackbarMessage: (String, Boolean, SnackbarDuration) -> Unit,
    onSendPasswordResetLink: (String) -> Unit
) {
    // Read here and handed down through the section to EmailField.
    val focusManager = LocalFocusManager.current
    var email by remember {
        mutableStateOf("")
    }
    // This is the pending snackbar message, and an empty message means nothing is pending. The
    // section's error path and the sent branch both write it, and the effect below reads it and
    // resets it.
    var snackBarMessage by remember {
        mutableStateOf(
            SnackBarMessage(
                message = "",
                isError = false,
                duration = SnackbarDuration.Short
            )
        )
    }
    // The effect is keyed on the message text, and the message is emptied once shown, so the same
    // message set again later is shown again. The empty message shows nothing.
    if (snackBarMessage.message.isNotEmpty()) {
        LaunchedEffect(snackBarMessage.message) {
            // The host callback is a plain function, so the reset below runs right after it
            // returns.
            showSnackbarMessage(
                snackBarMessage.message,
                snackBarMessage.isError,
                snackBarMessage.duration
            )
            // Resetting to an empty message turns the guard false, which drops the effect from
            // composition until a new message arrives.
            snackBarMessage = SnackBarMessage(message = "", isError = false, duration = SnackbarDuration.Short)
        }
    }
    // The form state draws the section. The sent state draws no UI of its own; it only queues the
    // success text and starts navigation.
    when (uiState) {
        is ForgotPasswordState.ForgotPasswordUiState ->
            ForgotPasswordSection(
                modifier = modifier,
                uiState = uiState,
                focusManager = focusManager,
                email = email,
                onEmailChange = { email = it },
                onSendPasswordResetLink = { onSendPasswordResetLink(email) },
                showSnackbarMessage = { message, isError, duration ->
                    snackBarMessage = SnackBarMessage(
                        message = message,
                        isError = isError,
                        duration = duration,
                    )
                }
            )

        is ForgotPasswordState.PasswordResetLinkSent -> {
            // stringResource can only be called during composition, so the success text is built
            // here and not inside the effect.
            snackBarMessage = SnackBarMessage(
                message = stringResource(R.string.forgot_password_instructions_sent),
                isError = false,
                duration = SnackbarDuration.Short
            )
            // Invoked once from an effect, not on each composition while the state is
            // PasswordResetLinkSent.
            LaunchedEffect(Unit) {
                // The Unit key runs this once each time the sent branch enters composition,
                // however often the branch recomposes.
                onNavigateToLoginScreen()
            }
        }
    }
}

/**
 * This form holds no state of its own. The email, the error text and the loading flag come from
 * the caller, and every user action leaves through the lambdas.
 */
@Composable
private fun ForgotPasswordSection(
    modifier: Modifier,
    uiState: ForgotPasswordState.ForgotPasswordUiState,
    focusManager: FocusManager,
    email: String,
    onEmailChange: (String) -> Unit,
    onSendPasswordResetLink: () -> Unit,
    showSnackbarMessage: (String, Boolean, SnackbarDuration) -> Unit
) {
    // The controller can be null, which is why the click handler uses a safe call.
    val keyboard = LocalSoftwareKeyboardController.current
    // Vertical scrolling keeps the form reachable when it is taller than the space left. The test
    // tag lets UI tests find the screen.
    Box(
        modifier = modifier.drawBackgroundGradient()
            .systemBarsPadding()
            .verticalScroll(rememberScrollState())
            .testTag("FORGOT_PASSWORD_SCREEN_TEST_TAG"),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.priletia_logo),
                contentDescription = "logo",
                modifier = Modifier.size(130.dp)
            )
            Text(
                text = stringResource(R.string.forgot_password_title),
                color = GrayText,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                style = TS_Helvetica_500
            )
            // The field shows whatever emailError the current state carries. Clearing or setting
            // it is up to the state holder.
            EmailField(
                modifier = Modifier.fillMaxWidth().padding(top = 20.dp)
                    .testTag("EMAIL_OUTLINE_TEXTFIELD_TAG"),
                focusManager = focusManager,
                email = email,
                onEmailChange = onEmailChange,
                emailError = uiState.forgotPasswordUiState.emailError
            )
            // This takes the column's remaining height between the email field and the action
            // area.
            Spacer(modifier = Modifier.weight(1f))
            // While loading, the spinner replaces the button, so another send cannot be started
            // until isLoading turns false.
            if (uiState.forgotPasswordUiState.isLoading)
                Box(modifier = Modifier.fillMaxWidth()) {
                    CircularProgressIndicator(
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 16.dp)
                            .size(35.dp)
                            .align(Alignment.Center),
                        color = Color.White
                    )
                }
            else
            PrileTiaButton(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp)
                        .testTag("BUTTON_SEND_INSTRUCTIONS"),
                    text = stringResource(R.string.forgot_password_send_instructions_text),
                    onClick = {
                        keyboard?.hide()
                        onSendPasswordResetLink()
                    }
                )
        }
    }
    // This runs on a composition while verificationError is non-null; the screen's effect shows
    // it and the route resets the state, so each error shows once.
    uiState.forgotPasswordUiState.verificationError
        ?.let { showSnackbarMessage(it, true, SnackbarDuration.Short) }
}

/**
 * This preview draws the section with a default state and a sample email. All callbacks are
 * no-ops, so nothing can be sent or shown.
 */
@Preview
@Composable
private fun ForgotPasswordPreview() {
    ForgotPasswordSection(
        modifier = Modifier.fillMaxSize(),
        uiState = ForgotPasswordState.ForgotPasswordUiState(
            forgotPasswordUiState = ForgotPasswordScreenUiState()
        ),
        focusManager = LocalFocusManager.current,
        email = "lala@gmail.com",
        onEmailChange = {},
        onSendPasswordResetLink = {},
        showSnackbarMessage = { _, _, _ -> }
    )
}
