/*
 * Shows a white spinner with a line of text under it, centred in the enclosing Box, and fades to
 * the new text whenever loadingText changes.
 */
package com.priletia.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.priletia.ui.theme.TS_Helvetica_400

/**
 * As a BoxScope extension it can only be called inside a Box, which Modifier.align on the column
 * requires.
 */
@Composable
fun BoxScope.LoadingStateComponent(loadingText: String) {
    // The whole column is centred in the Box, while its items stack from the spinner downward.
    Column(Modifier.align(Alignment.Center), Arrangement.Top, Alignment.CenterHorizontally) {
        // 8 units of horizontal and 16 of vertical padding around a 35-unit indicator.
        CircularProgressIndicator(
            Modifier.padding(8.dp, 16.dp).size(35.dp),
            Color.White
        )
        // Switch between loading texts with a one-second transition
        AnimatedContent(
            loadingText,
            transitionSpec = { fadeIn(tween(1000)) togetherWith fadeOut(tween(1000)) },
            label = "AnimatedContent"
        ) { state ->
            Text(state, Modifier.padding(top = 8.dp), Color.White, style = TS_Helvetica_400)
        }
    }
}
