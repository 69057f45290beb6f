/*
 * Renders the login form and sends every user action out through callbacks. LoginScreen keeps the
 * typed email and password in remembered state. It also registers a Google sign-in activity
 * launcher that turns a returned ID token into a Firebase credential. It then switches on
 * LoginState: a LoginUiState draws LoginSection, while LoginSuccess calls the main-screen
 * navigation from an effect. LoginSection holds no state of its own and reads field errors, the
 * login error and the loading flag from uiState.loginUiState. The preview calls LoginSection
 * directly with empty input and no-op callbacks.
 */
package com.priletia.screens

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.priletia.R
import com.priletia.components.AuthWithGoogleOrNavigate
import com.priletia.components.CurrentScreenType
import com.priletia.components.EmailField
import com.priletia.components.PasswordField
import com.priletia.components.button.PrileTiaButton
import com.priletia.presentation.auth.LoginState
import com.priletia.screens.tutorial.drawBackgroundGradient
import com.priletia.ui.theme.GrayText
import com.priletia.ui.theme.TS_Helvetica_700
import com.priletia.utils.AuthResultContract
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.GoogleAuthProvider

/**
 * Login screen composable.
 * @param modifier Compose modifier for layout customization
 * @param uiState Current login UI state
 * @param onNavigateToRegisterScreenClick Navigation callback to the registration screen
 * @param onNavigateToForgotPasswordScreenClick Navigation callback to the forgot password screen
 * @param onNavigateToMainScreen Navigation callback to the main screen after successful login
 * @param onTosClick Callback to show the Terms of Service screen
 * @param onSignInWithGoogle Callback for Google sign-in
 * @param onSignInWithEmailAndPassword Callback for email and password sign-in
 */
@Composable
fun LoginScreen(
    modifier: Modifier,
    uiState: LoginState,
    onNavigateToRegisterScreenClick: () -> Unit,
    onNavigateToForgotPasswordScreenClick: () -> Unit,
    onNavigateToMainScreen: () -> Unit,
    onTosClick: () -> Unit,
    onSignInWithGoogle: (AuthCredential) -> Unit,
    onSignInWithEmailAndPassword: (String, String) -> Unit,
) {
    // Read once here and handed to both input fields, so they share one focus manager.
    val focusManager = LocalFocusManager.current

    // The launcher is registered on every composition path, before the when, so the Google button
    // in LoginSection can launch it. A result reaches onSignInWithGoogle only when the task, its
    // result and the result's idToken are all non-null. In any other case the result is dropped
    // and no error is shown.
    val authResultLauncher =
        rememberLauncherForActivityResult(
            contract = AuthResultContract(),
            onResult = { task ->
                if (task != null && task.result != null && task.result.idToken != null) {
                    val idToken = task.result?.idToken
                    // The null second argument is the access token, so the Firebase credential is
                    // built from the Google ID token alone.
                    onSignInWithGoogle.invoke(GoogleAuthProvider.getCredential(idToken, null))
                }
            }
        )
    // Both fields are remembered before the when rather than inside a branch. That keeps the typed
    // text in composition even while uiState moves between branches.
    val emailState: MutableState<String> = remember { mutableStateOf("") }
    val passwordState: MutableState<String> = remember { mutableStateOf("") }
    when (uiState) {
        is LoginState.LoginUiState -> {
            // The delegated reads make LoginSection recompose with the new text on each keystroke.
            val email by emailState
            val onEmailFieldTextChange = { text: String -> emailState.value = text }
            val password by passwordState
            val onPasswordFieldTextChange = { text: String -> passwordState.value = text }
            // The lambda reads emailState.value and passwordState.value when it runs, so the
            // button and the keyboard done action both submit the latest text.
            val onSignInClick =
                {
                    onSignInWithEmailAndPassword.invoke(
                        emailState.value,
                        passwordState.value
                    )
                }
            // The Int argument is the input type of AuthResultContract, and it is passed through
            // to that contract unchanged.
            val onGoogleSignInClick = { authResultLauncher.launch(1) }
            LoginSection(
                modifier = modifier,
                uiState = uiState,
                focusManager = focusManager,
                email = email,
                onEmailChange = onEmailFieldTextChange,
                password = password,
                onPasswordChange = onPasswordFieldTextChange,
                onSignInClicked = onSignInClick,
                onNavigateToRegisterScreenClick = onNavigateToRegisterScreenClick,
                onNavigateToForgotPasswordScreenClick = onNavigateToForgotPasswordScreenClick,
                onGoogleSignInClick = onGoogleSignInClick,
                onTosClick = onTosClick
            )
        }
        is LoginState.LoginSuccess -> {
            // Called from an effect, once, not on every recomposition while uiState stays
            // LoginSuccess.
            LaunchedEffect(Unit) {
                onNavigateToMainScreen.invoke()
            }
        }
    }
}

/**
 * Login section composable containing the login form and actions.
 * @param modifier Modifier for layout customization
 * @param uiState Current login UI state
 * @param focusManager Focus manager for keyboard navigation
 * @param email Current email input value
 * @param onEmailChange Callback for email input changes
 * @param password Current password input value
 * @param onPasswordChange Callback for password input changes
 * @param onSignInClicked Callback for sign-in button click
 * @param onNavigateToRegisterScreenClick Navigation callback to the registration screen
 * @param onNavigateToForgotPasswordScreenClick Navigation callback to the forgot password screen
 * @param onGoogleSignInClick Callback for Google sign-in
 * @param onTosClick Callback to show the Terms of Service screen
 */
@Composable
@Suppress("LongMethod")
private fun LoginSection(
    modifier: Modifier,
    uiState: LoginState.LoginUiState,
    focusManager: FocusManager,
    email: String,
    onEmailChange: (String) -> Unit,
    password: String,
    onPasswordChange: (String) -> Unit,
    onSignInClicked: () -> Unit,
    onNavigateToRegisterScreenClick: () -> Unit,
    onNavigateToForgotPasswordScreenClick: () -> Unit,
    onGoogleSignInClick: () -> Unit,
    onTosClick: () -> Unit,
) {
    // The caller's modifier is not used here: the Box always fills the screen. Its modifier chain
    // keeps this order: the gradient comes before systemBarsPadding, so it gets the unpadded size
    // while the content is inset. verticalScroll lets the form scroll when it is taller than the
    // screen. The test tag lets UI tests find the screen.
    Box(
        modifier =
            Modifier.fillMaxSize().drawBackgroundGradient().systemBarsPadding()
                .verticalScroll(rememberScrollState())
                .testTag("LOGIN_SCREEN_TEST_TAG"),
        contentAlignment = Alignment.Center
    ) {
        // The caller's modifier goes on this Column, so the padding and size passed in (as in the
        // preview) apply to the form, not to the background.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
            modifier = modifier
        ) {
            Image(
                painter = painterResource(R.drawable.ic_logo),
                contentDescription = "logo",
                modifier = Modifier.size(130.dp)
            )
            // Any emailError in loginUiState is passed through, so the field can show validation
            // feedback from the state holder.
            EmailField(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                focusManager = focusManager,
                email = email,
                onEmailChange = onEmailChange,
                emailError = uiState.loginUiState.emailError
            )
            // onDone is the same callback as the sign-in button, so finishing the password from
            // the keyboard submits the form.
            PasswordField(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                errorMessage = uiState.loginUiState.passwordError,
                focusManager = focusManager,
                password = password,
                onPasswordChange = onPasswordChange,
                onDone = onSignInClicked
            )
            // Aligned to the end of the centered Column; a tap only calls the forgot-password
            // navigation callback.
            Text(
                text = stringResource(R.string.forgot_password),
                modifier =
                    Modifier
                        .align(Alignment.End)
                        .padding(horizontal = 8.dp, vertical = 8.dp)
                        .clickable {
                            onNavigateToForgotPasswordScreenClick.invoke()
                        }
                        .testTag("FORGOT_PASSWORD_TEXT_TEST_TAG"),
                color = GrayText,
                fontSize = 16.sp,
                style = TS_Helvetica_700
            )
            // This text exists only while loginError is non-null; a null error removes it from the
            // layout.
            uiState.loginUiState.loginError?.let {
                Text(
                    text = it,
                    modifier =
                        Modifier
                            .padding(8.dp)
                            .testTag("LOGIN_ERROR_TEXT_TEST_TAG"),
                    color = MaterialTheme.colorScheme.error,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // Takes the remaining vertical space between the form and the actions below
            Spacer(modifier = Modifier.weight(1f))
            // While isLoading is true, the spinner takes the button's place, so the button cannot
            // be tapped again. The keyboard done action on PasswordField still calls
            // onSignInClicked.
            if (uiState.loginUiState.isLoading) {
                CircularProgressIndicator(
                    modifier =
                        Modifier
                            .padding(8.dp, 16.dp)
                            .size(35.dp),
                    color = Color.White
                )
            } else {
                PrileTiaButton(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp)
                            .testTag("SIGN_IN_BUTTON_TAG"),
                    text = stringResource(R.string.action_sign_in),
                    onClick = {
                        onSignInClicked.invoke()
                    },
                )
            }
            // Passing CurrentScreenType.LOGIN tells the shared footer which screen hosts it. Its
            // destination link is wired to the register navigation, and its Google action to the
            // launcher lambda built in LoginScreen.
            AuthWithGoogleOrNavigate(
                onTosClick = onTosClick,
                onNavigateToDestination = { onNavigateToRegisterScreenClick.invoke() },
                currentScreen = CurrentScreenType.LOGIN,
                onGoogleSignInClick = onGoogleSignInClick
            )
        }
    }
}

/**
 * Preview function for the Login screen
 */
@Composable
@Preview(showSystemUi = true, device = Devices.PIXEL_C)
private fun PreviewLoginScreen() {
    // Builds LoginUiState from a default LoginScreenUiState, so the preview shows the form as
    // declared by that type's default values.
    LoginSection(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
        uiState = LoginState.LoginUiState(LoginScreenUiState()),
        focusManager = LocalFocusManager.current,
        email = "",
        onEmailChange = {},
        password = "",
        onPasswordChange = {},
        onSignInClicked = {},
        onNavigateToRegisterScreenClick = {},
        onNavigateToForgotPasswordScreenClick = {},
        onGoogleSignInClick = {},
        onTosClick = {}
    )
}
