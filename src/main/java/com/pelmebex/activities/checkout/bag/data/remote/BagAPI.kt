package com.pelmebex.activities.checkout.bag.data.remote

import com.pelmebex.activities.checkout.bag.data.model.BagOperationResponse
import com.pelmebex.activities.checkout.bag.data.model.GetBagItemsResponse
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Legacy bag endpoint (built by NetworkingServicesModuleHelper.createRetrofitForOlderAPIs, like
 * OldUserAPI): the params map from Maps.builder() carries the action (verBolsa, insertarBolsa,
 * borrarArticulo) and the customer/article ids.
 */
interface BagAPI {

    @POST("secureIphone.faces")
    @FormUrlEncoded
    @Headers("X-Akamai-Protect: true")
    fun getBagItems(
        @FieldMap params: @JvmSuppressWildcards Map<String, Any>,
        @Query("externalDetails") externalDetails: Boolean,
    ): Call<GetBagItemsResponse>

    @POST("secureIphone.faces")
    @FormUrlEncoded
    @Headers("X-Akamai-Protect: true")
    fun modifyBagItems(@FieldMap params: @JvmSuppressWildcards Map<String, Any>): Call<BagOperationResponse>
}
