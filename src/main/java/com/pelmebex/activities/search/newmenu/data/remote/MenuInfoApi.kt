/*
 * Declares the Retrofit call that fetches the shop menu for a country and language pair, with an
 * optional date header sent as x-custom-date.
 */
package com.pelmebex.activities.search.newmenu.data.remote

import com.pelmebex.activities.search.newmenu.data.remote.model.MenuInfoResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface MenuInfoApi {

    /**
     * Returns a Call, so the caller chooses synchronous or asynchronous execution. Retrofit omits
     * the header when configDate is null.
     */
    @GET("ws-menu/v2/menu/shop/{countryISO}/{languageISO}")
    fun menu(
        @Header(CONFIG_DATE) configDate: String?,
        @Path("countryISO") countryISO: String,
        @Path("languageISO") languageISO: String,
    ): Call<MenuInfoResponse>

    companion object {
        private const val CONFIG_DATE = "x-custom-date"
    }
}
