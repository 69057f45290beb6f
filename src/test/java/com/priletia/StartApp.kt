package com.priletia

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.priletia.stubs.StubServers
import com.priletia.utils.SharedPreferencesManager
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command, not a test (surefire leaves it out unless -Dtest=StartApp):
 * starts the replacement servers of stubs/, launches MainActivity as Android does, saves a
 * screenshot to target/screenshots/start.png and prints the texts on screen.
 * -Dstart.as=first (first run, the default), signedout (onboarding done) or signedin (a verified user).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val servers = StubServers.start()
        try {
            val mode = System.getProperty("start.as", "first")
            if (mode != "first") SharedPreferencesManager(ApplicationProvider.getApplicationContext()).setFirstTimeUser(false)
            if (mode == "signedin") {
                val email = "start@example.com"
                FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1").result.user!!.sendEmailVerification()
                FirebaseAuth.openEmailVerificationLink(email)
                FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret1").result
            }
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // what the start screen loads comes from the servers: wait until no loading text is left
            runCatching {
                compose.waitUntil(30_000) { compose.onAllNodes(hasText("Loading", substring = true)).fetchSemanticsNodes().isEmpty() }
            }
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File(System.getProperty("screenshot.dir", "target/screenshots"), "start.png")
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("start: $mode; screenshot ${file.absolutePath}")
            compose.onAllNodes(isRoot()).fetchSemanticsNodes().forEach { root ->
                fun walk(node: androidx.compose.ui.semantics.SemanticsNode) {
                    node.config.getOrNull(SemanticsProperties.Text)?.forEach { println("text: $it") }
                    node.children.forEach { walk(it) }
                }
                walk(root)
            }
        } finally {
            servers.stop()
        }
    }
}
