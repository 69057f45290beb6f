/*
 * Describes one hub card: an icon, a title, a description and its HubCardType.
 */
package com.priletia.screens

import androidx.compose.ui.graphics.vector.ImageVector

data class HubItem(
    val icon: ImageVector,
    val title: String,
    val description: String,
    val hubItemType: HubCardType,
)
