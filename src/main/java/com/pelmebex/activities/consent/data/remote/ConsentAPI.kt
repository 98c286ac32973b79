/*
 * Retrofit endpoint posting a ConsentRequest as the request body; callers must execute or enqueue
 * the returned Call.
 */
package com.pelmebex.activities.consent.data.remote

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ConsentAPI {
    @POST("ws-cookies-auditor/consent")
    fun sendConsents(@Body request: ConsentRequest): Call<Unit>

    companion object {
        private const val BASE_URL = "ws-cookies-auditor"
    }
}
