/*
 * Retrofit interface for the chatbot dispatcher endpoint.
 */
package com.pelmebex.activities.search.chatbot.data.remote

import com.pelmebex.activities.search.chatbot.data.model.InitSessionRequest
import com.pelmebex.activities.search.chatbot.data.model.InitSessionResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ChatbotApi {
    /**
     * Path is resolved against the Retrofit base URL; the returned Call sends nothing until the
     * caller executes or enqueues it.
     */
    @POST("v1/dispatcher/initSession")
    fun initSession(@Body body: InitSessionRequest): Call<InitSessionResponse>
}
