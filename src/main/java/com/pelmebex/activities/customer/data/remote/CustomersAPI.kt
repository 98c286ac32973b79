/*
 * Fetches the current customer; because the path has no leading slash, Retrofit resolves it under
 * the injected base URL's path.
 */
package com.pelmebex.activities.customer.data.remote

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers

interface CustomersAPI {

    @Headers("X-Akamai-Protect: true")
    @GET("$BASE_URL/v2/customers/")
    fun getCustomer(): Call<Customer>

    companion object {
        private const val BASE_URL = "ws-customer-gateway"
    }
}
