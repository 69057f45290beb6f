/*
 * Keeps one ready-made lazy list item that draws a horizontally centered row: a refresh icon
 * followed by localized hint text, both tinted light gray.
 */
package com.priletia.screens.prices

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.priletia.ui.theme.TS_Helvetica_300
import com.priletia.ui.theme.lightGray

/**
 * The lambda is a val in an object, so it is built once and every use shares that instance.
 */
internal object ComposableSingletonsCoinPricesScreen {

    // List item showing a refresh icon next to a centered hint text
    val refreshHintItem: @Composable LazyItemScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The padding comes after the size, so the 4dp end gap sits inside the 25dp box and
            // the icon itself draws about 21dp wide.
            Icon(
                imageVector = Icons.Filled.Refresh,
                contentDescription = "refresh",
                modifier = Modifier.size(25.dp).padding(end = 4.dp),
                tint = lightGray
            )
            // The text is looked up by numeric string resource id, so its wording follows the
            // device locale.
            Text(
                text = stringResource(2131689636),
                color = lightGray,
                textAlign = TextAlign.Center,
                style = TS_Helvetica_300
            )
        }
    }
}
