package com.pelmebex.activities.data.remote

import com.pelmebex.oauth.domain.usecase.GetAccessTokenUseCase
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * An interceptor that gets the current access token obtained using the [getAccessTokenUseCase]
 * and adds it to the current request.
 *
 * If a token could not be fetched then the request is executed without the "Authorization" header.
 */
class AccessTokenInterceptor @Inject constructor(
    private val getAccessTokenUseCase: GetAccessTokenUseCase
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Blocks the OkHttp thread for every request until the lookup returns. A null token sends
        // the original request unchanged.
        val request = runBlocking {
            val token = getAccessTokenUseCase.invoke()
            token?.let { chain.request().addAuthorizationHeader(token) } ?: chain.request()
        }

        return chain.proceed(request)
    }

}
