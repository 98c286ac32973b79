/*
 * Declares a Retrofit request that fetches the shop menu and sends a date string in a custom
 * header.
 */
package com.pelmebex.activities.search.menu.data.remote

import com.pelmebex.activities.search.menu.data.remote.model.MenuInfoResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface NewMenuApi {

    companion object {
        private const val CONFIG_DATE = "x-custom-date"
    }

    /**
     * Nothing is sent until the returned Call is executed or enqueued.
     */
    @GET("ws-menu/v1/menu/shop/{countryISO}/{languageISO}")
    fun menu(
        @Header(CONFIG_DATE) configDate: String,
        @Path("countryISO") countryISO: String,
        @Path("languageISO") languageISO: String
    ): Call<MenuInfoResponse>
}
