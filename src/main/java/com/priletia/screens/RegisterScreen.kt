/*
 * Builds the Compose sign-up screen: the user fills in email, password and confirmation, or starts
 * Google sign-in. RegisterScreen keeps the typed text and the latest snackbar message in
 * remembered state and picks what to show from the RegisterState variant. RegisterSection draws
 * the form from that state and sends edits and clicks back through callbacks. Snackbar requests
 * from the form are stored in one slot and shown from a LaunchedEffect keyed on the message text.
 * Google sign-in goes through an activity-result launcher, and its ID token becomes a Firebase
 * credential passed to onSignInWithGoogle.
 */
package com.priletia.screens

import android.annotation.SuppressLint
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.priletia.R
import com.priletia.SnackBarMessage
import com.priletia.components.AuthWithGoogleOrNavigate
import com.priletia.components.CurrentScreenType
import com.priletia.components.EmailField
import com.priletia.components.PasswordField
import com.priletia.components.button.PrileTiaButton
import com.priletia.presentation.auth.RegisterState
import com.priletia.screens.tutorial.drawBackgroundGradient
import com.priletia.utils.AuthResultContract
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.GoogleAuthProvider

@Composable
fun RegisterScreen(
    modifier: Modifier,
    uiState: RegisterState,
    onNavigateToLoginScreen: () -> Unit,
    onSignUp: (email: String, password: String, confirmedPassword: String) -> Unit,
    showSnackbarMessage: (message: String, isError: Boolean, duration: SnackbarDuration) -> Unit,
    onSignInWithGoogle: (credential: AuthCredential) -> Unit,
    onNavigateToVerificationScreen: () -> Unit,
    onTosClick: () -> Unit
) {
    // The callback only acts when the returned task carries an ID token. A null task or a missing
    // token is dropped without any message. The credential is built from the ID token, with null
    // in place of an access token.
    val authResultLauncher = rememberLauncherForActivityResult(
        contract = AuthResultContract(),
        onResult = { task ->
            if (task?.result?.idToken != null) {
                val idToken = task.result?.idToken
                onSignInWithGoogle(GoogleAuthProvider.getCredential(idToken, null))
            }
        }
    )
    // These three hold the form text for RegisterSection, which has no state of its own. They are
    // kept with remember, so they last across recompositions but are not saved across a
    // configuration change.
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val confirmPassword = remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current
    // One slot holds the latest snackbar request. It starts with an empty message, so the check
    // below shows nothing until something writes here.
    val snackBarMessage = remember { mutableStateOf(SnackBarMessage(SnackbarDuration.Short, "", false)) }

    if (snackBarMessage.value.message.isNotEmpty()) {
        // Keyed on the message text alone, so the same text written again does not show the
        // snackbar twice, and a change only to isError or duration does not rerun the effect.
        LaunchedEffect(snackBarMessage.value.message) {
            showSnackbarMessage(
                snackBarMessage.value.message,
                snackBarMessage.value.isError,
                snackBarMessage.value.duration
            )
        }
    }
    // Each RegisterState variant gets its own branch. Only RegisterUiState draws the form; the
    // other two navigate to verification.
    when (uiState) {
        is RegisterState.RegisterUiState -> {

            // Every edit writes to the state above, which recomposes this call with the new
            // values. onRegisterClick clears focus first, then sends the current values of all
            // three fields to onSignUp.
            RegisterSection(
                modifier,
                uiState = uiState,
                focusManager = focusManager,
                email = email.value,
                onEmailChange = { email.value = it },
                password = password.value,
                onPasswordChange = { password.value = it },
                confirmPassword = confirmPassword.value,
                onConfirmPasswordChange = { confirmPassword.value = it },
                onNavigateToLoginScreen = onNavigateToLoginScreen,
                onRegisterClick = {
                    focusManager.clearFocus()
                    onSignUp(email.value, password.value, confirmPassword.value)
                },
                onGoogleSignInClick = {
                    authResultLauncher.launch(2)
                }, onTosClick = onTosClick,
                showSnackbarMessage = { message, isError, duration ->
                    snackBarMessage.value = SnackBarMessage(duration, message, isError)
                }
            )
        }

        is RegisterState.AccountCreated -> {
            snackBarMessage.value =
                SnackBarMessage(SnackbarDuration.Short, stringResource(R.string.register_screen_successfully_registered), false)
            // Navigates once from an effect, not on every recomposition in this state.
            LaunchedEffect(Unit) {
                onNavigateToVerificationScreen()
            }
        }

        is RegisterState.VerificationEmailSent -> {
            // The verification screen is reached from this state as well, with no snackbar shown
            // first.
            LaunchedEffect(Unit) {
                onNavigateToVerificationScreen()
            }
        }
    }

}

@SuppressLint("UnrememberedMutableState")
@Composable
private fun RegisterSection(
    modifier: Modifier,
    uiState: RegisterState.RegisterUiState,
    focusManager: FocusManager,
    email: String,
    onEmailChange: (String) -> Unit,
    password: String,
    onPasswordChange: (String) -> Unit,
    confirmPassword: String,
    onConfirmPasswordChange: (String) -> Unit,
    onNavigateToLoginScreen: () -> Unit,
    onRegisterClick: () -> Unit,
    onGoogleSignInClick: () -> Unit,
    onTosClick: () -> Unit,
    showSnackbarMessage: (String, Boolean, SnackbarDuration) -> Unit
) {
    // Attached to the confirm-password field below, so the password field's onDone can move focus
    // straight to it.
    val focusRequester = remember { FocusRequester() }
    Box(
        modifier = Modifier.fillMaxSize()
            .testTag("REGISTER_SCREEN_TEST_TAG")
            .drawBackgroundGradient()
            .systemBarsPadding()
    ) {
        // The column scrolls so that the form stays reachable when the keyboard or a short screen
        // leaves too little height.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = modifier.fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center
        ) {
            Image(
                painter = painterResource(R.drawable.priletia_logo),
                contentDescription = "logo",
                modifier = Modifier.size(130.dp)
            )
            Spacer(modifier = Modifier.height(16.dp))


            // Each field's error comes from uiState and is shown as given; this screen never
            // checks the input itself.
            EmailField(
                modifier = Modifier.fillMaxWidth().testTag("EMAIL_OUTLINE_TEXTFIELD_TAG"),
                focusManager = focusManager,
                email = email,
                emailError = uiState.registerUiState.emailError,
                onEmailChange = onEmailChange
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The Done action on the keyboard moves focus to the confirm field, not to the next
            // field in default order.
            PasswordField(
                modifier = Modifier.fillMaxWidth().testTag("PASSWORD_OUTLINE_TEXTFIELD_TAG"),
                focusManager = focusManager,
                password = password,
                errorMessage = uiState.registerUiState.passwordError,
                onPasswordChange = onPasswordChange,
                onDone = { focusRequester.requestFocus() }
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The Done action here submits the form through onRegisterClick, the same path as the
            // sign-up button.
            PasswordField(
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .testTag("CONFIRM_PASSWORD_OUTLINE_TEXTFIELD_TAG"),
                focusManager = focusManager,
                password = confirmPassword,
                errorMessage = uiState.registerUiState.confirmPasswordError,
                onPasswordChange = onConfirmPasswordChange,
                onDone = onRegisterClick,
                isConfirmPassword = true
            )
            Spacer(modifier = Modifier.height(8.dp))

            // Runs on every composition while registerError is set. Because the outer effect is
            // keyed on the text, the same error is not shown twice in a row.
            uiState.registerUiState.registerError?.let {
                showSnackbarMessage(it, true, SnackbarDuration.Short)
            }
            Spacer(Modifier.weight(1f))
            // While loading, the spinner takes the button's place, so the form cannot be submitted
            // again until isLoading turns false.
            if (uiState.registerUiState.isLoading) {

                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 16.dp)
                        .size(35.dp),
                    color = Color.White
                )
            } else {
                PrileTiaButton(
                    text = stringResource(R.string.register_screen_sign_up),
                    modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)
                .testTag("SIGN_IN_BUTTON_TAG"),
                    onClick = onRegisterClick
                )
            }
            // The shared auth footer is told it is on the sign-up screen. Its navigation goes to
            // the login screen, and its Google action starts the launcher in RegisterScreen.
            AuthWithGoogleOrNavigate(
                onNavigateToDestination = { onNavigateToLoginScreen() },
                onGoogleSignInClick = onGoogleSignInClick,
                currentScreen = CurrentScreenType.SIGNUP,
                onTosClick = onTosClick
            )
        }
    }
}

@Composable
@Preview
fun RegisterSectionPreview() {
    // The preview uses no loading flag and null for every error, so it shows the empty form with
    // the sign-up button and no error text.
    RegisterSection(
        modifier = Modifier.padding(horizontal = 16.dp),
        uiState = RegisterState.RegisterUiState(RegisterScreenUiState(false, null, null, null, null)),
        focusManager = LocalFocusManager.current,
        email = "",
        onEmailChange = { },
        password = "",
        onPasswordChange = { },
        confirmPassword = "",
        onConfirmPasswordChange = { },
        onNavigateToLoginScreen = { },
        onRegisterClick = { },
        onGoogleSignInClick = { },
        onTosClick = { },
        showSnackbarMessage = { _, _, _ -> }
    )
}
