package com.priletia

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import com.google.firebase.auth.FirebaseAuth
import com.priletia.stubs.StubServers
import org.junit.rules.ExternalResource

/**
 * The replacement servers of stubs/ for the tests of one class, started before them and stopped after:
 * `@ClassRule @JvmField val servers = Servers()` in the class's companion.
 */
class Servers : ExternalResource() {
    lateinit var running: StubServers
    val backend get() = running.backend
    val alternative get() = running.alternative

    override fun before() {
        running = StubServers.start()
    }

    override fun after() {
        running.stop()
    }

    /** Signs a new user whose e-mail is verified in, and gives its uid. */
    fun signInVerified(email: String): String {
        val auth = FirebaseAuth.getInstance()
        val uid = auth.createUserWithEmailAndPassword(email, "secret1").result.user!!.uid
        auth.currentUser!!.sendEmailVerification()
        FirebaseAuth.openEmailVerificationLink(email)
        auth.signInWithEmailAndPassword(email, "secret1").result
        return uid
    }
}

/**
 * Compose sends the apply notifications of state written outside composition (Coil's image states)
 * from the main looper of the JVM's first test only; this rule sends them in every test:
 * `@get:Rule val flush = SnapshotFlush()`.
 */
class SnapshotFlush : ExternalResource() {
    private var observer: ObserverHandle? = null

    override fun before() {
        observer = Snapshot.registerGlobalWriteObserver {
            Handler(Looper.getMainLooper()).post { Snapshot.sendApplyNotifications() }
        }
    }

    override fun after() {
        observer?.dispose()
    }
}
