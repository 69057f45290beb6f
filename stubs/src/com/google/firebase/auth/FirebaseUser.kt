// Stand-in for com.google.firebase.auth.FirebaseUser: the signed-in user as the app sees it, a copy of the
// in-memory account (FirebaseAuth.kt) refreshed by reload(), as the real one is from the server.
package com.google.firebase.auth

import android.net.Uri
import com.google.android.gms.tasks.Task
import java.util.UUID

class FirebaseUser internal constructor(account: Account) {

    val uid: String = account.uid

    var email: String? = account.email
        private set

    var displayName: String? = account.displayName
        private set

    private var photo: String? = account.photoUrl

    val photoUrl: Uri?
        get() = photo?.let(Uri::parse)

    var isEmailVerified: Boolean = account.emailVerified
        private set

    fun reload(): Task<Void> = voidTask {
        val account = account()
        email = account.email
        displayName = account.displayName
        photo = account.photoUrl
        isEmailVerified = account.emailVerified
    }

    fun sendEmailVerification(): Task<Void> = voidTask {
        account().verificationMailSent = true
    }

    fun delete(): Task<Void> = voidTask {
        Accounts.remove(account().uid)
        FirebaseAuth.getInstance().onAccountDeleted(uid)
    }

    /** A new token when forced or when none was issued yet; a token stands until the next forced refresh. */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> = task {
        val account = account()
        synchronized(Accounts) {
            if (forceRefresh || account.idToken == null) {
                account.idToken = "stand-in-id-token." + UUID.randomUUID()
            }
            GetTokenResult(account.idToken)
        }
    }

    private fun account(): Account = Accounts.byUid(uid)
        ?: throw FirebaseAuthInvalidUserException(
            "ERROR_USER_NOT_FOUND",
            "There is no user record corresponding to this identifier. The user may have been deleted."
        )
}
