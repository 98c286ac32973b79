/*
 * Retrofit contract for fetching contextual FAQ entries.
 */
package com.pelmebex.activities.client.help.data.remote

import com.pelmebex.activities.client.help.data.model.FaqResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface HelpAPI {

    /**
     * The relative path is resolved against the injected gateway base URL, and the method returns
     * an unexecuted Call that the caller must run.
     */
    @GET("$HELP_BASE/contextual-help/my-purchases")
    fun getMyPurchasesContextualHelp(
        @Query("countryIso") countryIso: String,
        @Query("languageIso") languageIso: String,
    ): Call<List<FaqResponse>>

    companion object {
        private const val HELP_BASE = "ws-help-form"
    }
}
