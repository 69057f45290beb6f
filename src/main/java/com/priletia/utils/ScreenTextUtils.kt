package com.priletia.utils

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.BarChart
import androidx.compose.ui.graphics.vector.ImageVector
import com.priletia.screens.SortType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app-wide sort options, so the sheet shows the selection the ViewModel last made.
 */
fun getSortOptions(): List<SortItem> = sortOptions

fun getSortTypeIcon(sortType: SortType): ImageVector {
    return when (sortType) {
        SortType.SORT_BY_TRADED_VOLUME -> Icons.Filled.BarChart
        SortType.SORT_BY_PERCENTAGE_DESC -> Icons.Filled.ArrowDownward
        SortType.SORT_BY_PERCENTAGE_ASC -> Icons.Filled.ArrowUpward
    }
}

/**
 * Adds one dot to the loading text, and starts again without dots after three.
 */
fun getNextLoadingText(current: String): String {
    val base = current.trimEnd('.')
    return if (current.length - base.length >= 3) base else "$current."
}

/**
 * Formats a timestamp for display; isSeconds tells a Unix time in seconds from one in milliseconds.
 */
fun Long.toDate(isSeconds: Boolean): String {
    val millis = if (isSeconds) this * 1000 else this
    return SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault()).format(Date(millis))
}
