/*
 * Retrofit declarations for two form-encoded POST calls to the same "secureIphone.faces" endpoint.
 * The field map, including its action entry, tells the server which operation is meant, and both
 * calls send the same protection header. Each returns a Call, so the caller chooses how to execute
 * it.
 */
package com.pelmebex.activities.client.account.data.remote

import com.pelmebex.activities.data.remote.responses.BaseXMLResponse
import com.pelmebex.activities.data.remote.responses.RespToken
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface OldUserAPI {

    @POST("secureIphone.faces")
    @FormUrlEncoded
    @Headers("X-Akamai-Protect: true")
    fun getToken(@FieldMap tokenParams: MutableMap<String, Any>): Call<RespToken>

    @POST("secureIphone.faces")
    @FormUrlEncoded
    @Headers("X-Akamai-Protect: true")
    fun recoverPassword(@FieldMap recoveryPasswordParams: MutableMap<String, Any>): Call<BaseXMLResponse>
}
