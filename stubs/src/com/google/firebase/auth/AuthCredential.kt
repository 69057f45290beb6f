// Stand-in for the Firebase Auth credential and result types: AuthCredential, GoogleAuthCredential,
// GoogleAuthProvider.getCredential, AuthResult and GetTokenResult (the ID token).
package com.google.firebase.auth

abstract class AuthCredential internal constructor(val provider: String)

class GoogleAuthCredential(val idToken: String?, val accessToken: String?) : AuthCredential(GoogleAuthProvider.PROVIDER_ID)

class GoogleAuthProvider private constructor() {
    companion object {
        const val PROVIDER_ID = "google.com"

        @JvmStatic
        fun getCredential(idToken: String?, accessToken: String?): AuthCredential = GoogleAuthCredential(idToken, accessToken)
    }
}

interface AuthResult {
    val user: FirebaseUser?
}

class GetTokenResult internal constructor(val token: String?)
