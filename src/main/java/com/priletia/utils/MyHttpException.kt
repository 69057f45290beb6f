package com.priletia.utils

/**
 * An error for the UI: the HTTP status code (or the app's own, such as 1000 for the rate limit)
 * and the message shown.
 */
class MyHttpException(val code: Int, override val message: String) : Exception(message)
