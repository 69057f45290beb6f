/*
 * Exercises the HTTP client PrileTiaServiceModule builds, with JwtManager as the token store and
 * TokenApiServiceImpl as the token source, by calling
 * SettingsRepositoryImpl.getUserPreferencesData against the test servers. One test fills an empty
 * store, then makes the stored token stale so that a 401 leads to a refresh and a retried call.
 * The other signs out, so the refresh has nothing to fetch and the call surfaces as
 * MyHttpException with code 401 and an emptied store.
 */
package com.priletia.foundation

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.priletia.Servers
import com.priletia.data.settings.SettingsRepositoryImpl
import com.priletia.di.persistence.RoomModule
import com.priletia.di.service.PrileTiaServiceModule
import com.priletia.di.service.TokenApiServiceImpl
import com.priletia.utils.JwtManager
import com.priletia.utils.MyHttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The backend calls carry the user's ID token, refreshed once on a 401; failures become MyHttpException. */
@RunWith(RobolectricTestRunner::class)
class AuthInterceptorTest {

    /**
     * As a class rule, Servers is applied once around the whole class and shared by both tests.
     */
    companion object {
        @ClassRule
        @JvmField
        val servers = Servers()
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val jwt = JwtManager(context)
    /**
     * One JwtManager feeds the interceptor and is read back by the assertions, so the token stored
     * after each call can be compared.
     */
    private val repository = SettingsRepositoryImpl(
        PrileTiaServiceModule.getPrileTiaApiRetrofit(
            PrileTiaServiceModule.getPrileTiaApiHttpClient(jwt, TokenApiServiceImpl(jwt))
        ),
        RoomModule.provideDao(RoomModule.provide(context)),
        Dispatchers.IO
    )

    @Test
    fun aRejectedTokenIsRefreshedOnceAndTheCallGoesThrough() {
        val auth = FirebaseAuth.getInstance()
        // A fresh address from nanoTime keeps each run from reusing an existing account.
        auth.createUserWithEmailAndPassword("jwt-${System.nanoTime()}@example.com", "secret1").result
        // No stored token yet: one is fetched before the call.
        jwt.removeJWT()
        assertTrue(runBlocking { repository.getUserPreferencesData() }.data != null)
        // decodeJWT returns the stored token, which must now be non-empty, showing the fetched
        // token was saved.
        val first = jwt.decodeJWT()
        assertTrue(first.isNotEmpty())

        // The stored token goes stale (a newer one was issued), so the backend answers 401 and the
        // interceptor fetches a fresh token and sends the call again.
        runBlocking { auth.currentUser!!.getIdToken(true).await() }
        assertTrue(runBlocking { repository.getUserPreferencesData() }.data != null)
        assertNotEquals(first, jwt.decodeJWT())
        // The stored token must equal the one Firebase now holds, so it is the refreshed token and
        // not merely a different one.
        assertEquals(auth.currentUser!!.getIdToken(false).result.token, jwt.decodeJWT())
    }

    @Test
    fun withNoSignedInUserTheCallFailsAsMyHttpException() {
        FirebaseAuth.getInstance().signOut()
        // A stored but invalid token draws a 401 from the backend, and with no user signed in the
        // refresh cannot produce a replacement.
        jwt.encodeAndStoreJWT("stale")
        // runCatching around runBlocking captures the exception thrown out of the coroutine
        // instead of failing the test.
        val failure = runCatching { runBlocking { repository.getUserPreferencesData() } }.exceptionOrNull()
        // Passing failure.toString() as the message makes an unexpected exception type visible in
        // the report.
        assertTrue(failure.toString(), failure is MyHttpException)
        assertEquals(401, (failure as MyHttpException).code)
        // After the failed refresh the store ends up empty.
        assertEquals("", jwt.decodeJWT())
    }
}
