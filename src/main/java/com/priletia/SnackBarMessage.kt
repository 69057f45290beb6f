package com.priletia

import N.x2_2

/**
 * Only holds values. duration and isError are kept as given.
 */
class SnackBarMessage(
    val duration: x2_2,
    val message: String,
    val isError: Boolean
)
