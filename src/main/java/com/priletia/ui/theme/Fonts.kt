package com.priletia.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.priletia.R

/**
 * Six Font entries each pair a font resource id with a distinct weight. All are built once, at
 * class initialization.
 */
val Font_Family_Helvetica = FontFamily(Font(R.font.helveticanowdisplaythin, FontWeight.Thin), Font(R.font.helveticanowdisplaylight, FontWeight.Light), Font(R.font.helveticanowdisplayregular, FontWeight.Normal), Font(R.font.helveticanowdisplaymedium, FontWeight.Medium), Font(R.font.helveticanowdisplaybold, FontWeight.Bold), Font(R.font.helveticanowdisplayextrabold, FontWeight.ExtraBold))
/**
 * Every TS_Helvetica_* style below is made from this one by copy, so a change here reaches all
 * of them.
 */
val TS_Helvetica = TextStyle(fontFamily = Font_Family_Helvetica)
/**
 * The variants differ only in the font weight. The other values are the same in each.
 */
val TS_Helvetica_200 = TS_Helvetica.copy(fontWeight = FontWeight.W200)
val TS_Helvetica_300 = TS_Helvetica.copy(fontWeight = FontWeight.W300)
val TS_Helvetica_400 = TS_Helvetica.copy(fontWeight = FontWeight.W400)
val TS_Helvetica_500 = TS_Helvetica.copy(fontWeight = FontWeight.W500)
val TS_Helvetica_600 = TS_Helvetica.copy(fontWeight = FontWeight.W600)
val TS_Helvetica_700 = TS_Helvetica.copy(fontWeight = FontWeight.W700)
