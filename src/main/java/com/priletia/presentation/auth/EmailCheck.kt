package com.priletia.presentation.auth

import android.util.Patterns

/**
 * The e-mail check of the login, register and forgot-password forms.
 */
fun String.isEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()
