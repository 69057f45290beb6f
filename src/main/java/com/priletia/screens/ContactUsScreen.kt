/*
 * Shows a scrollable contact form: a message field capped at 200 characters with a live counter,
 * and a send button that hands the current text to onSendMessage. The text lives in one remembered
 * MutableState that is read and written only through the small private helpers below, so the
 * field, counter, button and effects all see the same value. helpScreenState drives the rest:
 * sendingMessage adds a loading dialog, and messageSent or error clears the field and reports
 * through showSnackBarMessage. Sending does not clear the text by itself; only those two outcomes
 * do.
 */
package com.priletia.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priletia.R
import com.priletia.components.LoadingDialog
import com.priletia.components.LoadingDialogUiState
import com.priletia.components.button.PrileTiaButton
import com.priletia.presentation.help.HelpState
import com.priletia.screens.tutorial.drawBackgroundGradient
import com.priletia.ui.theme.GrayBorderColor
import com.priletia.ui.theme.GrayText
import com.priletia.ui.theme.Purple
import com.priletia.ui.theme.TS_Helvetica_500
import com.priletia.ui.theme.TS_Helvetica_700

@Composable
fun ContactUsScreen(
    helpScreenState: HelpState,
    onSendMessage: (String) -> Unit,
    showSnackBarMessage: (String, Boolean, SnackbarDuration) -> Unit
) {
    // remember keeps the typed text across recompositions; it starts empty and is discarded if the
    // screen leaves composition.
    val message = remember { mutableStateOf("") }
    // Callers must pass HelpState.HelpUiState; any other HelpState makes every composition throw
    // NoWhenBranchMatchedException before anything is shown.
    if (helpScreenState !is HelpState.HelpUiState) {
        throw NoWhenBranchMatchedException()
    }
    val state = helpScreenState
    // The dialog is part of composition only while sendingMessage is true and goes away on the
    // first composition after it turns false.
    if (state.helpScreenUiState.sendingMessage) {
        LoadingDialog(LoadingDialogUiState(stringResource(R.string.sending_message_text)))
    }
    val messageSent = state.helpScreenUiState.messageSent
    val duration = SnackbarDuration.Short
    // The field is cleared and the snackbar shown from an effect, once each time messageSent or
    // error becomes set, not on every pass. Both can fire in one pass.
    if (messageSent) {
        val sentText = stringResource(R.string.message_sent_thanks)
        // Keyed on Unit, this runs once for each stretch in which messageSent stays true; if the
        // flag drops to false and comes back it runs again, but a change of sentText alone does
        // not restart it.
        LaunchedEffect(Unit) {
            messageValueSet(message, "")
            showSnackBarMessage(sentText, false, duration)
        }
    }
    val error = state.helpScreenUiState.error
    if (error != null) {
        // Keyed on the error text: a different non-null error runs the effect again, while the
        // same string reported twice without going null in between runs it only once.
        LaunchedEffect(error) {
            messageValueSet(message, "")
            showSnackBarMessage(error, false, duration)
        }
    }
    Box(modifier = Modifier.fillMaxSize().drawBackgroundGradient().testTag("CONTACT_US_SCREEN_TEST_TAG")) {
        Column(modifier = Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
            Spacer(modifier = Modifier.height(30.dp))
            Text(
                text = stringResource(R.string.send_us_a_message),
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                style = TS_Helvetica_700
            )
            Text(
                text = stringResource(R.string.contact_us_report_bug_text),
                modifier = Modifier.padding(top = 8.dp),
                color = GrayText,
                fontSize = 15.sp,
                style = TS_Helvetica_500
            )
            // Read during composition, so every write to message recomposes the field with the new
            // text.
            val messageText = contactUsMessageValue(message)
            // The limit 200 appears both in onValueChange and in the counter text; change both
            // together, or a 150 limit would still show "/200".
            OutlinedTextField(
                value = messageText,
                // Example: pasting 250 characters into an empty field leaves it empty.
                onValueChange = { value: String -> limitMessageLength(200, message, value) },
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 25.dp).height(100.dp),
                label = { Text(text = stringResource(R.string.message_text), style = TS_Helvetica_500) },
                // Character counter shown inside the text field
                trailingIcon = {
                    val length = contactUsMessageValue(message).length.toString()
                    Text(text = length + "/" + 200, modifier = Modifier.padding(end = 4.dp), style = TS_Helvetica_500)
                },
                maxLines = 5,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = Color.White,
                    focusedBorderColor = Purple,
                    unfocusedBorderColor = GrayBorderColor
                )
            )
            // The block reads message at click time, so the text sent is the one currently typed.
            PrileTiaButton(
                modifier = Modifier.align(Alignment.End),
                text = stringResource(R.string.send_text),
                onClick = { notifyMessageSent(onSendMessage, message) }
            )
        }
    }
}

/**
 * The text currently typed into the message field.
 */
private fun contactUsMessageValue(message: MutableState<String>): String {
    return message.value
}

/**
 * Serves both user edits and the clearing done by the result effects; each write recomposes
 * everything that reads message.
 */
private fun messageValueSet(message: MutableState<String>, value: String) {
    message.value = value
}

// Only accepts text up to the given length
private fun limitMessageLength(maxLength: Int, message: MutableState<String>, value: String) {
    // Over-long input is dropped whole, not cut: a 200-character value is stored, a 201-character
    // one leaves the previous text in place.
    if (value.length <= maxLength) {
        messageValueSet(message, value)
    }
}

/**
 * Passes the text exactly as it is, an empty string included; nothing here trims, checks or clears
 * it.
 */
private fun notifyMessageSent(onMessageSent: (String) -> Unit, message: MutableState<String>) {
    onMessageSent(contactUsMessageValue(message))
}

/**
 * Renders the form with callbacks that discard their arguments, so send and snackbar requests have
 * no effect in the preview.
 */
@Preview
@Composable
private fun ContactUsScreenPreview() {
    ContactUsScreen(
        HelpState.HelpUiState(
            HelpScreenUiState(false, false, null)
        ),
        { text: String -> ignorePreviewTextInput(text) },
        { text: String, flag: Boolean, duration: SnackbarDuration ->
            ignoreSnackBarMessageInput(text, flag, duration)
        }
    )
}

private fun ignorePreviewTextInput(text: String) {
}

private fun ignoreSnackBarMessageInput(
    text: String,
    flag: Boolean,
    duration: SnackbarDuration
) {
}
