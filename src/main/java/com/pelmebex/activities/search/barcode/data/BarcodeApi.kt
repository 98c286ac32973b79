/*
 * Retrofit endpoint that looks up a product by EAN code placed in the URL path. The caller must
 * execute or await the returned Call.
 */
package com.pelmebex.activities.search.barcode.data

import com.pelmebex.activities.search.barcode.data.model.BarcodeResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface BarcodeApi {
    @GET("ws-product/v3/products/ean/{eanCode}")
    fun getProductDetailByBarcode(
        @Path("eanCode") eanCode: String
    ): Call<BarcodeResponse>
}
