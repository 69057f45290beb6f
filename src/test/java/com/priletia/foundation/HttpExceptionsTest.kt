package com.priletia.foundation

import com.priletia.utils.MyHttpException
import com.priletia.utils.createException
import com.priletia.utils.handleException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

/**
 * The view models catch only MyHttpException, so every failure a repository rethrows through
 * handleException must arrive as one, with the HTTP code kept.
 */
class HttpExceptionsTest {

    @Test
    fun everyFailureBecomesMyHttpException() {
        val given = MyHttpException(1000, "rate limit")
        assertSame(given, handleException(given))
        val unauthorized = HttpException(Response.error<Any>(401, "".toResponseBody()))
        assertEquals(401, unauthorized.handleException().code)
        assertEquals(500, 500.createException().code)
        assertEquals(503, handleException(IOException("offline")).code)
        assertEquals("boom", handleException(IllegalStateException("boom")).message)
    }
}
