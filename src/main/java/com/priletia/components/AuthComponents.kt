/*
 * Builds two Compose input fields for sign-in forms: an email field and a password field, each
 * followed by an optional error line. The caller owns the text and error values, passes them in,
 * and receives each edit through a callback. A single FocusManager links the two fields. Next on
 * the email keyboard moves focus to the field below, and Done on the password keyboard clears
 * focus, hides the keyboard, then runs onDone. The only state kept inside is the password's
 * show/hide flag, and a preview stacks both fields with errors shown.
 */
package com.priletia.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priletia.R
import com.priletia.ui.theme.TS_Helvetica_400
import com.priletia.ui.theme.darkGrayBackground
import com.priletia.ui.theme.grayBorderColor
import com.priletia.ui.theme.grayText
import com.priletia.ui.theme.purple

/**
 * Draws one email text field and, when emailError is not null, an error line below it. Both
 * are emitted side by side, so the caller must place this inside a Column for the error to stack
 * under the field.
 */
@Composable
fun EmailField(
    modifier: Modifier = Modifier,
    focusManager: FocusManager,
    email: String,
    onEmailChange: (String) -> Unit,
    emailError: String? = null
) {
    // The field is controlled: it displays email exactly as passed, so the text only changes if
    // the caller feeds onEmailChange's value back in. The background and the outline both use
    // RoundedCornerShape(30), which rounds corners by 30 percent of the shorter side, so the fill
    // matches the border. isError reads the same null check as the error line below, so the red
    // outline and the message always appear together.
    OutlinedTextField(
        value = email,
        onValueChange = { onEmailChange(it) },
        modifier = modifier
            .background(darkGrayBackground.copy(alpha = 0.3f), RoundedCornerShape(30))
            .testTag("EMAIL_OUTLINE_TEXTFIELD_TAG"),
        placeholder = {
            Text(
                text = stringResource(R.string.email_hint),
                style = TS_Helvetica_400.copy(fontSize = 14.sp, color = grayText),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        },
        leadingIcon = {
            Icon(
                imageVector = Icons.Filled.Email,
                contentDescription = "Email Icon",
                tint = purple
            )
        },
        isError = emailError != null,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(
            onNext = {
                focusManager.moveFocus(FocusDirection.Down)
            }
        ),
        singleLine = true,
        shape = RoundedCornerShape(30),
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = Color.White,
            focusedBorderColor = purple,
            unfocusedBorderColor = grayBorderColor
        )
    )
    // Only null hides the error. An empty string still sets isError and lays out an empty Text
    // with its 8dp padding.
    if (emailError != null) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .testTag("INVALID_EMAIL_TEXT_TEST_TAG"),
            text = emailError,
            color = MaterialTheme.colorScheme.error,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodySmall
        )
    }

}

/**
 * Uses the same layout as EmailField: field and error Text are emitted side by side, so it also
 * needs a Column parent. errorMessage and onDone have no defaults, and isConfirmPassword only
 * changes the placeholder text.
 */
@Composable
fun PasswordField(
    errorMessage: String?,
    focusManager: FocusManager,
    password: String,
    onPasswordChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    onDone: () -> Unit,
    isConfirmPassword: Boolean = false
) {
    // Starts masked. rememberSaveable keeps the flag across recreation such as rotation, and each
    // PasswordField call holds its own flag, so a password field and a confirm field toggle
    // independently.
    var passwordVisible by rememberSaveable { mutableStateOf(false) }
    // This can be null when no software keyboard controller is available. The Done handler calls
    // it with ?., so hiding is skipped and onDone still runs.
    val keyboardContoller = androidx.compose.ui.platform.LocalSoftwareKeyboardController.current

    // Pressing Done clears focus and hides the keyboard before onDone runs. The
    // caller's action therefore starts with no field focused.
    OutlinedTextField(
        value = password,
        onValueChange = { onPasswordChange(it) },
        modifier = modifier
            .background(darkGrayBackground.copy(alpha = 0.3f), RoundedCornerShape(30))
            .testTag("PASSWORD_OUTLINE_TEXTFIELD_TAG"),
        placeholder = {
            val label = if (isConfirmPassword) {
                // The leading icon's content description uses password_hint even when this confirm
                // hint is shown.
                stringResource(R.string.confirm_password_hint)
            } else {
                stringResource(R.string.password_hint)
            }

            Text(
                text = label,
                color = grayText,
                style = TS_Helvetica_400
            )
        },
        leadingIcon = {
            Icon(
                imageVector = Icons.Filled.Lock,
                contentDescription = stringResource(R.string.password_hint),
                tint = purple
            )
        },
        trailingIcon = {
            val image = if (passwordVisible) Icons.Filled.Visibility else Icons.Filled.VisibilityOff
            val description = if (passwordVisible) {
                // The description names the action a tap will perform, not the current state:
                // while the text is visible it reads hide_password.
                stringResource(R.string.hide_password)
            } else {
                stringResource(R.string.show_password)
            }
            IconButton(onClick = { passwordVisible = !passwordVisible }) {
                // The same passwordVisible flag also switches the visual transformation between
                // None and PasswordVisualTransformation, so icon and masking change together.
                // Masking affects display only; the string sent to onPasswordChange is unmasked.
                Icon(
                    imageVector = image,
                    contentDescription = description,
                    tint = purple
                )
            }
        },
        isError = errorMessage != null,
        visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                focusManager.clearFocus()
                keyboardContoller?.hide()
                onDone()
            }
        ),
        singleLine = true,
        shape = RoundedCornerShape(30),
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = Color.White,
            focusedBorderColor = purple,
            unfocusedBorderColor = grayBorderColor
        )
    )

    // Follows the same rule as the email error: any non-null errorMessage, even an empty one,
    // shows this line and marks the field as an error.
    if (errorMessage != null) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .testTag("INVALID_PASSWORD_TEXT_TEST_TAG"),
            text = errorMessage,
            color = MaterialTheme.colorScheme.error,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Renders both fields in their error state. Values are fixed literals and the callbacks do
 * nothing, so typing in an interactive preview leaves the text unchanged.
 */
@Preview(showBackground = true, backgroundColor = 0xFF1A1A1A)
@Composable
private fun PreviewAuthComponents() {
    // The Column is what makes each field's error Text stack directly below its own field.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        EmailField(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            focusManager = LocalFocusManager.current,
            email = "Test",
            onEmailChange = { },
            emailError = "This is an error",
        )
        // isConfirmPassword = false shows the password_hint placeholder. Pressing Done here still
        // clears focus and hides the keyboard before the empty onDone runs.
        PasswordField(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            focusManager = LocalFocusManager.current,
            password = "Password",
            onPasswordChange = { },
            errorMessage = "This is an error",
            isConfirmPassword = false,
            onDone = { },
        )
    }
}
