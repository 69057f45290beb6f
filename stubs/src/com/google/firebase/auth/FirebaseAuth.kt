// Stand-in for Firebase Authentication (com.google.firebase.auth.FirebaseAuth, the Firebase.auth extension and
// AuthStateListener). The sign-in service is not rebuilt: accounts live in memory for the life of the process.
// Sign-up signs the new user in; a wrong password or an unknown e-mail is refused with
// FirebaseAuthInvalidCredentialsException; the e-mails it "sends" (verification, password reset) wait in the
// account until the stand-in-only calls openEmailVerificationLink / openPasswordResetLink do what their links
// would. ID tokens map back to their user through userForIdToken, for the backend replacement.
package com.google.firebase.auth

import android.os.Handler
import android.os.Looper
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()

class FirebaseAuth private constructor() {

    interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    private val listeners = CopyOnWriteArrayList<AuthStateListener>()

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        require(email.isNotEmpty() && password.isNotEmpty()) { "Given String is empty or null" }
        return task {
            val account = Accounts.byEmail(email)
            if (account == null || account.password != password) {
                throw FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_CREDENTIAL",
                    "The supplied auth credential is incorrect, malformed or has expired."
                )
            }
            signIn(account)
        }
    }

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        require(email.isNotEmpty() && password.isNotEmpty()) { "Given String is empty or null" }
        return task {
            if (!EMAIL.matches(email)) {
                throw FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted.")
            }
            if (password.length < 6) {
                throw FirebaseAuthWeakPasswordException(
                    "ERROR_WEAK_PASSWORD",
                    "The given password is invalid. [ Password should be at least 6 characters ]"
                )
            }
            val account = synchronized(Accounts) {
                if (Accounts.byEmail(email) != null) {
                    throw FirebaseAuthUserCollisionException(
                        "ERROR_EMAIL_ALREADY_IN_USE",
                        "The email address is already in use by another account."
                    )
                }
                Accounts.add(email, password, null, null, false)
            }
            signIn(account)
        }
    }

    /** Signs in with a Google credential; a Google account seen for the first time becomes a new, verified account. */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> = task {
        val google = (credential as? GoogleAuthCredential)?.idToken?.let { GoogleSignIn.accountOfIdToken(it) }
            ?: throw FirebaseAuthInvalidCredentialsException(
                "ERROR_INVALID_CREDENTIAL",
                "The supplied auth credential is malformed or has expired."
            )
        val account = synchronized(Accounts) {
            Accounts.byEmail(google.email!!)?.apply {
                emailVerified = true
                if (displayName == null) displayName = google.displayName
                if (photoUrl == null) photoUrl = google.photoUrl?.toString()
            } ?: Accounts.add(google.email!!, null, google.displayName, google.photoUrl?.toString(), true)
        }
        signIn(account)
    }

    /** Succeeds for any well-formed address, as with e-mail enumeration protection; a known account gets the mail. */
    fun sendPasswordResetEmail(email: String): Task<Void> {
        require(email.isNotEmpty()) { "Given String is empty or null" }
        return voidTask {
            if (!EMAIL.matches(email)) {
                throw FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted.")
            }
            Accounts.byEmail(email)?.passwordResetMailSent = true
        }
    }

    fun signOut() {
        if (currentUser != null) {
            currentUser = null
            notifyListeners()
        }
    }

    /** As the SDK does, the listener hears the current state once when added, then each sign-in and sign-out, on the main thread. */
    fun addAuthStateListener(listener: AuthStateListener) {
        listeners.add(listener)
        mainThread.post { if (listener in listeners) listener.onAuthStateChanged(this) }
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        listeners.remove(listener)
    }

    private fun signIn(account: Account): AuthResult {
        val user = FirebaseUser(account)
        currentUser = user
        notifyListeners()
        return object : AuthResult {
            override val user: FirebaseUser = user
        }
    }

    internal fun onAccountDeleted(uid: String) {
        if (currentUser?.uid == uid) signOut()
    }

    private fun notifyListeners() {
        for (listener in listeners) {
            mainThread.post { if (listener in listeners) listener.onAuthStateChanged(this) }
        }
    }

    companion object {
        private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
        private val mainThread by lazy { Handler(Looper.getMainLooper()) }
        private val shared by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance(): FirebaseAuth = shared

        /** Stand-in only, for the backend replacement: the user whom this ID token was issued to, or null when no live account holds it. */
        @JvmStatic
        fun userForIdToken(idToken: String): FirebaseUser? = Accounts.byIdToken(idToken)?.let { FirebaseUser(it) }

        /** Stand-in only: what the link of the verification e-mail does. False when no such mail was sent to this address. */
        @JvmStatic
        fun openEmailVerificationLink(email: String): Boolean = synchronized(Accounts) {
            val account = Accounts.byEmail(email)?.takeIf { it.verificationMailSent } ?: return false
            account.emailVerified = true
            account.verificationMailSent = false
            true
        }

        /** Stand-in only: what the link of the password reset e-mail does. False when no such mail was sent to this address. */
        @JvmStatic
        fun openPasswordResetLink(email: String, newPassword: String): Boolean = synchronized(Accounts) {
            val account = Accounts.byEmail(email)?.takeIf { it.passwordResetMailSent } ?: return false
            account.password = newPassword
            account.passwordResetMailSent = false
            true
        }
    }
}

/** An account as the sign-in service holds it. */
internal class Account(
    val uid: String,
    val email: String,
    var password: String?,
    var displayName: String?,
    var photoUrl: String?,
    var emailVerified: Boolean,
) {
    var verificationMailSent = false
    var passwordResetMailSent = false
    var idToken: String? = null
}

/** The accounts of the sign-in service, kept in memory. */
internal object Accounts {
    private val accounts = LinkedHashMap<String, Account>()

    @Synchronized
    fun byEmail(email: String): Account? = accounts.values.firstOrNull { it.email.equals(email.trim(), ignoreCase = true) }

    @Synchronized
    fun byUid(uid: String): Account? = accounts[uid]

    @Synchronized
    fun byIdToken(idToken: String): Account? = accounts.values.firstOrNull { it.idToken == idToken }

    @Synchronized
    fun add(email: String, password: String?, displayName: String?, photoUrl: String?, verified: Boolean): Account {
        val uid = UUID.randomUUID().toString().replace("-", "").take(28)
        return Account(uid, email.trim().lowercase(), password, displayName, photoUrl, verified).also { accounts[uid] = it }
    }

    @Synchronized
    fun remove(uid: String): Account? = accounts.remove(uid)
}

internal fun <T> task(block: () -> T): Task<T> =
    try {
        Tasks.forResult(block())
    } catch (e: Exception) {
        Tasks.forException(e)
    }

internal fun voidTask(block: () -> Unit): Task<Void> =
    try {
        block()
        Tasks.forResult(null)
    } catch (e: Exception) {
        Tasks.forException(e)
    }
