// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin.GoogleSignIn and GoogleSignInClient, from
// play-services-auth, which no registry here serves; GoogleSignInOptions and GoogleSignInAccount are the real
// classes of play-services-base). The sign-in service is not rebuilt: signInIntent asks for an account chooser
// that no app here answers; the stand-in-only chooseAccount gives the result data that a chosen account would,
// with an ID token that the Firebase Auth stand-in accepts in a GoogleAuthCredential.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object GoogleSignIn {
    private const val EXTRA_ACCOUNT = "googleSignInAccount"
    private const val SIGN_IN_CANCELLED = 12501
    private val issued = ConcurrentHashMap<String, GoogleSignInAccount>()

    @Volatile
    private var lastAccount: GoogleSignInAccount? = null

    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions): GoogleSignInClient = GoogleSignInClient()

    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions): GoogleSignInClient = GoogleSignInClient()

    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? = lastAccount

    /** The account that the chooser's result data carries; without one, the sign-in was cancelled. */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        @Suppress("DEPRECATION")
        val account = data?.getParcelableExtra<GoogleSignInAccount>(EXTRA_ACCOUNT)
            ?: return Tasks.forException(ApiException(Status(SIGN_IN_CANCELLED)))
        lastAccount = account
        return Tasks.forResult(account)
    }

    /** Stand-in only: the result data of the account chooser when the user picks this Google account. */
    @JvmStatic
    fun chooseAccount(email: String, displayName: String?): Intent {
        val idToken = "stand-in-google-id-token." + UUID.randomUUID()
        val account = GoogleSignInAccount.zaa(
            email, idToken, email, displayName, null, null, null, Long.MAX_VALUE / 1000, email, emptySet<Scope>()
        )
        issued[idToken] = account
        return Intent().putExtra(EXTRA_ACCOUNT, account)
    }

    /** The Google account that an ID token from chooseAccount belongs to (what Firebase Auth checks a credential against). */
    internal fun accountOfIdToken(idToken: String): GoogleSignInAccount? = issued[idToken]

    internal fun signOut() {
        lastAccount = null
    }
}

class GoogleSignInClient internal constructor() {

    val signInIntent: Intent
        get() = Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage("com.google.android.gms")

    fun signOut(): Task<Void> {
        GoogleSignIn.signOut()
        return Tasks.forResult(null)
    }
}
