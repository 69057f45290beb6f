/*
 * Provides a stateless single-line search field with a leading search icon and a placeholder. The
 * caller owns the text: it passes the current value in as searchText and receives every edit
 * through onSearchTextChanged. Typed characters therefore show up only once the caller stores them
 * and passes them back.
 */
package com.priletia.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.priletia.ui.theme.grayBorderColor
import com.priletia.ui.theme.transparentBackground

@Composable
fun SearchCrypto(
    modifier: Modifier,
    onSearchTextChanged: (String) -> Unit,
    searchText: String,
) {
    // The container is transparent whether focused or not, and the indicator line uses
    // grayBorderColor in both states. This lets the field blend into whatever background the
    // modifier or parent provides. singleLine keeps the input on one horizontally scrolling line.
    TextField(
        value = searchText,
        onValueChange = onSearchTextChanged,
        modifier = modifier,
        leadingIcon = {
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = "Search"
            )
        },
        shape = RoundedCornerShape(40.dp),
        colors = TextFieldDefaults.colors(
            focusedTextColor = Color.White,
            disabledTextColor = transparentBackground,
            unfocusedContainerColor = transparentBackground,
            focusedContainerColor = transparentBackground,
            focusedIndicatorColor = grayBorderColor,
            unfocusedIndicatorColor = grayBorderColor,
        ),
        placeholder = {
            Text(text = "Search")
        },
        singleLine = true,
        maxLines = 1,
    )
}

@Preview(showSystemUi = true)
@Composable
private fun SearchCryptoPreview() {
    // An empty searchText makes the placeholder visible in the preview.
    SearchCrypto(
        modifier = Modifier,
        onSearchTextChanged = {},
        searchText = "",
    )
}
