/*
 * Renders the server-status screen from a ServerStatusState and picks one of three layouts: a
 * centered spinner while loading, an error view with a retry callback, or a column with the API
 * status, latest news and last-update line. All three sit inside one full-size box that has a
 * gradient background and a test tag. The numeric status in ServerStatusScreenUiState is matched
 * against ServerStatusEnum status values to choose a label and color, which StatusText draws. The
 * screen keeps no state of its own, so the caller handles retries through onRetryServerStatus and
 * by passing a new uiState.
 */
package com.priletia.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priletia.R
import com.priletia.components.LoadingError
import com.priletia.presentation.server.ServerStatusState
import com.priletia.screens.tutorial.drawBackgroundGradient
import com.priletia.ui.theme.greenProfit
import com.priletia.ui.theme.grayText
import com.priletia.ui.theme.red
import com.priletia.ui.theme.TS_Helvetica_500
import com.priletia.ui.theme.TS_Helvetica_700

@Composable
fun ServerStatusScreen(
    uiState: ServerStatusState,
    onRetryServerStatus: () -> Unit,
) {
    // The box carries the padding and gradient, so every branch below gets the 16dp side margins,
    // and UI tests can find the screen by its tag in any state.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .drawBackgroundGradient()
            .padding(horizontal = 16.dp)
            .testTag("SERVER_STATUS_SCREEN_TEST_TAG"),
    ) {
        // Only the spinner is centered with align. Both columns use the box's default top-start
        // placement and are inset only by the horizontal padding.
        when (uiState) {
            is ServerStatusState.Loading -> CircularProgressIndicator(
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 16.dp)
                    .size(35.dp)
                    .align(Alignment.Center),
                color = Color.White,
            )

            is ServerStatusState.Error -> Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The caller's retry callback is forwarded inside a new lambda, together with the
                // exception carried by the Error state.
                LoadingError(
                    { onRetryServerStatus() },
                    uiState.httpException,
                )
            }

            is ServerStatusState.ServerStatusUiState -> {
                val state = uiState.serverStatusScreenUiState
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(id = R.string.api_server_status),
                        style = TS_Helvetica_700,
                        color = Color.White,
                        fontSize = 20.sp,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // The API label has weight 1f, so it takes the row's spare width and pushes
                    // the status text to the right edge.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = "API",
                            style = TS_Helvetica_500,
                            color = Color.White,
                            fontSize = 15.sp,
                            modifier = Modifier.weight(1f),
                        )
                        // The nullable Int serverStatus is compared for equality with each
                        // ServerStatusEnum status value, and the first match sets the label and
                        // color. A null or unmatched value falls to the empty else branch, which
                        // leaves the row with only the API label.
                        when (state.serverStatus) {
                            ServerStatusEnum.NORMAL.status -> StatusText(
                                text = stringResource(R.string.status_operational),
                                color = greenProfit,
                            )

                            ServerStatusEnum.SLOW.status -> StatusText(
                                text = stringResource(R.string.status_has_lag),
                                color = Color.Yellow,
                            )

                            ServerStatusEnum.NOT_AVAILABLE.status -> StatusText(
                                text = stringResource(R.string.status_not_available),
                                color = red,
                            )

                            else -> {}
                        }
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = stringResource(id = R.string.latest_news),
                        style = TS_Helvetica_700,
                        color = Color.White,
                        fontSize = 20.sp,
                        modifier = Modifier.padding(bottom = 8.dp),
                    )
                    // If latestNews is null, the news text is skipped, but the latest-news heading
                    // above it still shows.
                    state.latestNews?.let {
                        Text(
                            text = it,
                            style = TS_Helvetica_500,
                            color = Color.White,
                            fontSize = 15.sp,
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    // A null date falls back to the unspecified string resource, so the updated
                    // line always renders. The chosen value is passed as the format argument of
                    // R.string.updated.
                    val date = state.date ?: stringResource(id = R.string.unspecified)
                    val dateString = stringResource(R.string.updated, date)
                    Text(
                        text = dateString,
                        style = TS_Helvetica_500,
                        color = grayText,
                        fontSize = 12.sp,
                    )
                }
            }
        }
    }
}

/**
 * Shared styling for the three status labels, so the branches differ only in text and color.
 */
@Composable
private fun StatusText(
    text: String,
    color: Color,
) {
    Text(
        text = text,
        fontSize = 15.sp,
        style = TS_Helvetica_500,
        color = color,
    )
}

/**
 * Previews the loaded state with NORMAL status, which shows the green operational label; the retry
 * callback is a no-op.
 */
@Preview
@Composable
fun ServerStatusScreenPreview() {
    ServerStatusScreen(
        uiState =
            ServerStatusState.ServerStatusUiState(
                serverStatusScreenUiState =
                    ServerStatusScreenUiState(
                        serverStatus = ServerStatusEnum.NORMAL.status,
                        latestNews = "All systems operational",
                        date = "2023-06-21",
                    ),
            ),
        onRetryServerStatus = {},
    )
}
