/*
 * Adds a Bearer JWT to each outgoing OkHttp request. When the server answers 401, or when no token
 * is available, it asks TokenApiService for a token and sends the original request once more.
 * intercept is not a suspending function, so it bridges to the suspending refresh with
 * runBlocking, holding the calling thread until the refresh and the retried call finish.
 */
package com.priletia.domain.api

import com.priletia.di.service.TokenApiService
import com.priletia.utils.JwtManager

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor @Inject constructor(
    private val jwtManager: JwtManager,
    private val tokenApiService: TokenApiService
) : Interceptor {
    /**
     * The JWT is decoded only after retrieveToken returns. If it is still empty, the untouched
     * request goes out without an Authorization header.
     */
    private suspend fun refreshToken(
        chain: Interceptor.Chain,
        request: Request
    ): Response {
        var response: Response
        tokenApiService.retrieveToken()
        val jwt = jwtManager.decodeJWT()
        if (jwt.isNotEmpty()) {
            val newRequest = request.newBuilder()
                .apply {
                    header("Authorization", "Bearer $jwt")
                }
                .build()
            response = chain.proceed(newRequest)
        } else {
            response = chain.proceed(request)
        }
        return response
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var response: Response
        val jwt = jwtManager.decodeJWT()
        val request: Request = chain.request()
        if (jwt.isNotEmpty()) {
            val newRequest = request.newBuilder()
                .apply {
                    header("Authorization", "Bearer $jwt")
                }.build()
            response = chain.proceed(newRequest)
            // Retry once with a fresh token when the server rejects the current one.
            if (response.code == 401) {
                response.close()
                response = runBlocking { refreshToken(chain, request) }
            }
        } else {
            response = runBlocking { refreshToken(chain, request) }
        }
        return response
    }
}
