/*
 * Renders the profile screen from a ProfileState and turns its flags into side effects. While
 * deletion runs, a loading dialog is shown. Once the account is deleted, a success message is
 * queued, the state is reset through onResetVariables and the login navigation runs. An error
 * string queues an error message and also resets the state. Queued messages wait in a remembered
 * SnackBarMessage, and a LaunchedEffect passes them to showSnackBarMessage and then clears them,
 * while ProfileSection draws the page and its delete button.
 */
package com.priletia.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.priletia.R
import com.priletia.SnackBarMessage
import com.priletia.components.LoadingDialog
import com.priletia.components.LoadingDialogUiState
import com.priletia.presentation.profile.ProfileState
import com.priletia.screens.tutorial.drawBackgroundGradient
import com.priletia.ui.theme.Red
import com.priletia.ui.theme.TS_Helvetica_700

@Composable
fun ProfileScreen(
    uiState: ProfileState,
    onNavigateBackToLogin: () -> Unit,
    onDeleteAccount: () -> Unit,
    onResetVariables: () -> Unit,
    showSnackBarMessage: (String, Boolean, SnackbarDuration) -> Unit
) {
    // Holds at most one pending message. Empty text means nothing is pending, and the screen
    // starts with empty text.
    val snackBarMessage: MutableState<SnackBarMessage> = remember {
        mutableStateOf(
            SnackBarMessage(
                duration = SnackbarDuration.Short,
                message = "",
                isError = false
            )
        )
    }
    // LaunchedEffect is keyed on the text, and the text is emptied once shown, so the same text
    // set again later is shown again.
    if (snackBarMessage.value.message.isNotEmpty()) {
        LaunchedEffect(snackBarMessage.value.message) {
            showSnackBarMessage(
                snackBarMessage.value.message,
                snackBarMessage.value.isError,
                snackBarMessage.value.duration
            )
            snackBarMessage.value = SnackBarMessage(SnackbarDuration.Short, "", false)
        }
    }
    // Only a ProfileUiState draws anything. The checks below run again on every recomposition with
    // that state.
    when (uiState) {
        is ProfileState.ProfileUiState -> {
            if (uiState.profileScreenUiState.deletingAccount) {
                LoadingDialog(
                    LoadingDialogUiState(stringResource(R.string.deleting_account_message))
                )
            }
            // This runs during composition, so it repeats on each recomposition while
            // accountDeleted stays true. Setting the same text again does not restart the effect,
            // because its key has not changed.
            if (uiState.profileScreenUiState.accountDeleted) {
                snackBarMessage.value = SnackBarMessage(
                    duration = SnackbarDuration.Short,
                    message = stringResource(R.string.account_deleted),
                    isError = false
                )
                onResetVariables()
                onNavigateBackToLogin()
            }
            // A non-null error is queued with isError set to true. This check is independent of
            // the deletion flags above, so both can act in the same pass.
            uiState.profileScreenUiState.error?.let { error ->
                snackBarMessage.value = SnackBarMessage(
                    duration = SnackbarDuration.Short,
                    message = error,
                    isError = true
                )
                onResetVariables()
            }
            // The profile content is drawn in every ProfileUiState, including while the loading
            // dialog is up.
            ProfileSection(
                onDeleteAccount = onDeleteAccount
            )
        }
    }
}

@Composable
private fun ProfileSection(
    onDeleteAccount: () -> Unit
) {
    // A full-screen box with the gradient behind padded content. UI tests use the tag to find this
    // screen.
    Box(modifier = Modifier
        .fillMaxSize()
        .drawBackgroundGradient()
        .padding(horizontal = 16.dp)
        .testTag("PROFILE_SCREEN_TEST_TAG")) {
        Column {
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = stringResource(id = R.string.profile_title),
                fontSize = 20.sp,
                color = Color.White,
                style = TS_Helvetica_700
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Deleting the account starts from this button. The red border, red text and faint red
            // fill mark it as destructive.
            Button (
                onClick = onDeleteAccount,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(30.dp),
                border = BorderStroke(1.dp, Red),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Red.copy(alpha = 0.12f),
                    contentColor = Red,
                ),
                content = {
                    Text(
                        text = stringResource(id = R.string.delete_account)
                    )
                }
            )
        }
    }
}

/**
 * Previews ProfileSection alone, so none of the state, dialog or snackbar logic runs.
 */
@Preview
@Composable
private fun PreviewProfileScreen() {
    ProfileSection(
        onDeleteAccount = {}
    )
}
