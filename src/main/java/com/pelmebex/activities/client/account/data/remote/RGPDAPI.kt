package com.pelmebex.activities.client.account.data.remote

import com.pelmebex.activities.client.account.data.model.RGPDResponse
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Records the RGPD (privacy) texts a customer accepted in one section of the app.
 * Value chosen: the path and action follow the sibling older endpoints (secureIphone.faces with an
 * `accion` form field, as in UserAPI/OldUserAPI); no file of the tree names the real ones.
 */
interface RGPDAPI {

    @Headers("MNG-Api-Version: 4", "X-Akamai-Protect: true")
    @FormUrlEncoded
    @POST("secureIphone.faces")
    fun acceptRGPD(
        @FieldMap body: @JvmSuppressWildcards Map<String, Any>,
    ): Call<RGPDResponse>

    companion object {
        const val ACTION_RGPD_VALUE = "rgpd"

        const val PARAM_CUSTOMER_ID = "customerId"
        const val PARAM_SECTION = "section"
        const val PARAM_CONSENT = "consent"
        const val PARAM_MODAL = "modal"
        const val PARAM_COUNTRY = "country"
        const val PARAM_LANGUAGE = "language"
    }
}
