/*
 * Shows a modal loading dialog: a small white rounded card with a purple spinner and, when the
 * state has one, a title below it. The dialog ignores dismiss requests, so it stays until the
 * caller stops composing it. The preview renders it with a sample title.
 */
package com.priletia.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.priletia.ui.theme.TS_Helvetica_400
import com.priletia.ui.theme.purple

@Composable
fun LoadingDialog(
    state: LoadingDialogUiState = LoadingDialogUiState()
) {

    // The empty onDismissRequest means back presses and outside taps do nothing. Turning off the
    // platform default width lets the fixed 220 by 136 dp card size apply.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // The clip comes after the transparent background, so only the content drawn inside is
        // rounded. The white Column fills the card, which gives a white box with 30 dp corners.
        Card(
            modifier = Modifier
                .size(220.dp, 136.dp)
                .background(Color.Transparent)
                .clip(RoundedCornerShape(30.dp)),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .width(32.dp)
                        .height(32.dp)
                        .align(Alignment.CenterHorizontally),
                    color = purple,
                    strokeWidth = 2.dp,
                )

                // With a null title only the spinner shows, centered by Arrangement.Center; with a
                // title, a 24 dp gap separates the two.
                if (state.title != null) {

                    Spacer(modifier = Modifier.height(24.dp))

                    Text(
                        text = state.title,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = Color.Black,
                        style = TS_Helvetica_400.copy(color = Color.Black),
                    )
                }
            }
        }
    }
}

@Preview(showBackground = false)
@Composable
fun LoadingDialogPreview() {
    LoadingDialog(
        state = LoadingDialogUiState(title = "In Progress")
    )
}
