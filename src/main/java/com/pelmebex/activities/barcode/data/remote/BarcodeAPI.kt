/*
 * Declares the Retrofit GET on secureIphone.faces that looks up a product by EAN. Callers pass
 * ACTION_VALUE as accion and the code as ean13.
 */
package com.pelmebex.activities.barcode.data.remote

import com.pelmebex.activities.barcode.data.model.BarcodeResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface BarcodeAPI {

    companion object{
        const val ACTION_VALUE = "ean"
    }

    @GET("secureIphone.faces")
    fun getProductDetailByBarcode(@Query("accion")action : String,
                                  @Query("ean13")eanCode: String) : Call<BarcodeResponse>
}
