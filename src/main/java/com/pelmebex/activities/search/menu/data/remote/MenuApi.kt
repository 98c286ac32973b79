/*
 * Retrofit description of the shop menu endpoint. The version, country and language path segments
 * pick the menu, and an optional date header rides along; Retrofit omits the header when
 * configDate is null.
 */
package com.pelmebex.activities.search.menu.data.remote

import com.pelmebex.activities.search.menu.data.remote.model.MenuInfoResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface MenuApi {

    @GET("ws-menu/{menuVersion}/menu/shop/{countryISO}/{languageISO}")
    fun menu(
        @Header(CONFIG_DATE) configDate: String?,
        @Path("menuVersion") menuVersion: String,
        @Path("countryISO") countryISO: String,
        @Path("languageISO") languageISO: String,
    ): Call<MenuInfoResponse>

    companion object {
        // These are values for the menuVersion segment; MENU_V3 yields
        // ws-menu/v3/menu/shop/{countryISO}/{languageISO}.
        const val MENU_V2 = "v2"
        const val MENU_V3 = "v3"
        private const val CONFIG_DATE = "x-custom-date"
    }

}
