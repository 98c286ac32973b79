/*
 * Declares the Retrofit endpoints for the loyalty club: reading and activating vouchers under the
 * customer-loyalty service, and reading and enrolling in benefits under the customer-benefits
 * service. Every path is keyed by customerId, and each method returns an unexecuted Call that the
 * caller must execute or enqueue. All paths are resolved against the base URL given to Retrofit
 * when this interface is created.
 */
package com.pelmebex.activities.client.loyalty.styleclub.data.remote

import com.pelmebex.activities.client.loyalty.styleclub.data.model.BenefitResponse
import com.pelmebex.activities.client.loyalty.styleclub.data.model.BenefitsResponse
import com.pelmebex.activities.client.loyalty.styleclub.data.model.VoucherDetailResponse
import com.pelmebex.activities.client.loyalty.styleclub.data.model.VouchersResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface StyleClubAPI {

    companion object {
        /**
         * Both prefixes are relative, with no leading slash, so Retrofit appends them to the base
         * URL's path instead of replacing that path.
         */
        private const val CUSTOMER_BENEFITS_WS_URL = "ws/0/customer-benefits"
        private const val CUSTOMER_LOYALTY_WS_URL = "ws/0/customer-loyalty"
    }

    @GET("$CUSTOMER_LOYALTY_WS_URL/v1/account/{customerId}/vouchers")
    fun getVouchers(@Path("customerId") customerId: String): Call<VouchersResponse>

    @GET("$CUSTOMER_LOYALTY_WS_URL/v1/account/{customerId}/vouchers/{voucherId}")
    fun getVoucher(
        @Path("customerId") customerId: String,
        @Path("voucherId") voucherId: String
    ): Call<VoucherDetailResponse>

    /**
     * Returns Call<Unit?>, so callers can judge the outcome only by the response status.
     */
    @PUT("$CUSTOMER_LOYALTY_WS_URL/v1/account/{customerId}/vouchers/{voucherId}/activate")
    fun activateVoucher(
        @Path("customerId") customerId: String,
        @Path("voucherId") voucherId: String
    ): Call<Unit?>

    @GET("$CUSTOMER_BENEFITS_WS_URL/v1/account/{customerId}/benefits")
    fun getBenefits(@Path("customerId") customerId: String): Call<BenefitsResponse>

    @GET("$CUSTOMER_BENEFITS_WS_URL/v1/account/{customerId}/benefit/{benefitId}")
    fun getBenefit(
        @Path("customerId") customerId: String,
        @Path("benefitId") benefitId: String
    ): Call<BenefitResponse>

    /**
     * All three path values are inserted as separate segments, so benefitType and benefitId must
     * both be non-empty to fill the pattern.
     */
    @POST("$CUSTOMER_BENEFITS_WS_URL/v1/account/{customerId}/benefits/{benefitType}/{benefitId}/enroll")
    fun enrollBenefit(
        @Path("customerId") customerId: String,
        @Path("benefitType") benefitType: String,
        @Path("benefitId") benefitId: String
    ): Call<Unit?>
}
