package com.pelmebex.core.analytic.cj

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * CJ server-to-server conversion endpoint; every param travels in the query.
 */
interface CJAPI {

    @GET("u")
    fun trackAction(@QueryMap params: Map<String, String>): Call<Unit>

    companion object {
        /**
         * Params every conversion carries, whatever the campaign.
         */
        fun commonParams(): Map<String, String> = mapOf("METHOD" to "S2S")
    }
}
