/*
 * Adds the X-Mango-Cloudtest header only to requests whose Retrofit service method carries
 * CloudtestHeader, and only when the environment supplies a cloudtest value. Retrofit tags each
 * request it builds with an Invocation for the called method, which is how the annotation is found
 * at request time. All other requests pass through unchanged.
 */
package com.pelmebex.activities.data.remote

import com.pelmebex.activities.domain.Environment
import com.pelmebex.activities.domain.cloudTestHeaderValue
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

/**
 * OkHttp [Interceptor] that adds the `X-Mango-Cloudtest` header to requests that have
 * been annotated with [CloudtestHeader].
 */
class CloudtestInterceptor @Inject constructor(
    private val environment: Environment
) : Interceptor {

    companion object {
        private const val CLOUDTEST_HEADER_NAME = "X-Mango-Cloudtest"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Requests not built by Retrofit have no Invocation tag, so invocation is null and
        // shouldAddHeader falls back to false.
        val invocation = request.tag(Invocation::class.java)
        val shouldAddHeader = invocation?.method()?.isAnnotationPresent(CloudtestHeader::class.java)
            ?: false

        val newRequest =
            if (shouldAddHeader)
                // A null cloudtestHeader leaves even annotated requests untouched. addHeader
                // appends, so any header of the same name that is already present stays as well.
                environment.cloudtestHeader?.let { cloudtestHeader ->
                    request.newBuilder()
                        .addHeader(CLOUDTEST_HEADER_NAME, cloudTestHeaderValue(cloudtestHeader))
                        .build()
                } ?: request
            else request

        return chain.proceed(newRequest)
    }
}
