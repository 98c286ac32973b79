/*
 * Declares one Retrofit POST that sends a CriteoData body and types the reply as Unit.
 */
package com.pelmebex.core.analytic.criteo

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface CriteoAPI {

    @POST("/m/event?version=s2s_v1.0.0")
    fun sendEvent(@Body criteoRequest: CriteoData): Call<Unit>


}
