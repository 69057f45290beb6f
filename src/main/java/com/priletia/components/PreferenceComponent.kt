/*
 * Draws one tappable settings row as a bordered, rounded card holding an icon, a bold title and an
 * optional gray description from left to right. The caller supplies the text, the drawable and a
 * PreferencesTypes value. That value is handed back through onPreferenceClick when the card is
 * tapped, and it also becomes the card's test tag. Every color choice branches on whether the type
 * is LOGOUT, which swaps the white and gray accents for red and hides the description.
 */
package com.priletia.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priletia.R
import com.priletia.screens.PreferencesTypes
import com.priletia.ui.theme.TS_Helvetica_400
import com.priletia.ui.theme.TS_Helvetica_700
import com.priletia.ui.theme.grayBorderColor
import com.priletia.ui.theme.grayText
import com.priletia.ui.theme.red
import com.priletia.ui.theme.transparentBackground

/**
 * The component holds no state of its own, so the same arguments always draw the same row. Which
 * row was tapped is reported only through the enum value, not the displayed name.
 */
@Composable
fun PreferenceComponent(
    preferenceName: String,
    preferenceDescription: String?,
    preferenceType: PreferencesTypes,
    @DrawableRes
    preferenceDrawableId: Int,
    onPreferenceClick: (preferenceName: PreferencesTypes) -> Unit,
) {
    // The click handler and test tag sit on the card's own modifier, so a tap anywhere inside the
    // rounded area reports preferenceType. UI tests can find a row by the enum constant's name;
    // the preview row, for example, is tagged PROFILE.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = { onPreferenceClick(preferenceType) })
            .testTag(preferenceType.name),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (preferenceType == PreferencesTypes.LOGOUT)
                red.copy(alpha = 0.12f)
            else
                transparentBackground,
            contentColor = if (preferenceType == PreferencesTypes.LOGOUT)
                red.copy(alpha = 0.12f)
            else
                transparentBackground,
        ),
        border = BorderStroke(
            width = 1.dp,
            color = if (preferenceType == PreferencesTypes.LOGOUT) red else grayBorderColor
        ),
    ) {
        // Padding of 16dp on every side keeps the icon and text clear of the 1dp border. Vertical
        // centering keeps a one-line title level with the icon.
        Row(
            modifier = Modifier
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The tint repaints the whole drawable in one color, red for LOGOUT and white
            // otherwise, so any icon passed in renders as a single color. Crop fills the 30dp
            // square without leaving empty bands.
            Image(
                modifier = Modifier.size(30.dp),
                painter = painterResource(id = preferenceDrawableId),
                contentDescription = "preference image",
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.tint(
                    if (preferenceType == PreferencesTypes.LOGOUT) red else Color.White
                )
            )
            Spacer(modifier = Modifier.width(12.dp))
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    text = preferenceName,
                    style = TS_Helvetica_700,
                    fontSize = 20.sp,
                    color = if (preferenceType == PreferencesTypes.LOGOUT) red else Color.White
                )
                // Both conditions must hold for the description to appear. A LOGOUT row shows its
                // title alone even when a description is passed, and a null description on any
                // other row leaves just the title.
                if (preferenceType != PreferencesTypes.LOGOUT && preferenceDescription != null) {
                    Text(
                        text = preferenceDescription,
                        style = TS_Helvetica_400,
                        fontSize = 14.sp,
                        color = grayText
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreferenceComponentPreview() {
    // The 8dp padding keeps the card's border visible at the preview's edges. The empty click
    // lambda means taps do nothing here.
    Box(
        modifier = Modifier.padding(8.dp)
    ) {
        PreferenceComponent(
            preferenceName = "Profile",
            preferenceDescription = "Access profile settings",
            preferenceType = PreferencesTypes.PROFILE,
            preferenceDrawableId = R.drawable.ic_user_blue,
            onPreferenceClick = {}
        )
    }
}
