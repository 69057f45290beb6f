package com.priletia.utils

import retrofit2.HttpException
import java.io.IOException

fun createException(code: Int): MyHttpException = when (code) {
    401 -> MyHttpException(code, "Your session has expired, please log in again.")
    else -> MyHttpException(code, "Oops, something went wrong.")
}

@JvmName("createExceptionFromCode")
fun Int.createException(): MyHttpException = createException(this)

/**
 * Turns any failure into the MyHttpException that the view models catch.
 */
fun handleException(exception: Exception): MyHttpException = when (exception) {
    is MyHttpException -> exception
    is HttpException -> createException(exception.code())
    is IOException -> MyHttpException(503, "No connection, check your network and try again.")
    else -> MyHttpException(500, exception.message ?: "Oops, something went wrong.")
}

@JvmName("handleExceptionOf")
fun Exception.handleException(): MyHttpException = handleException(this)
