/*
 * Declares the account calls the client makes to the backend: fetching a token, recovering a
 * password, looking up a discount or subscription for a campaign, and accepting consent.
 * recoverPassword is the only non-suspending member. acceptRGPD is the only one that returns
 * failure as an Either value rather than a bare response.
 */
package com.pelmebex.activities.client.account.domain

import com.pelmebex.activities.client.account.data.model.DiscountResponse
import com.pelmebex.activities.client.account.data.model.RGPDResponse
import com.pelmebex.activities.client.account.data.model.SubscribeResponse
import com.pelmebex.activities.data.remote.responses.BaseXMLResponse
import com.pelmebex.activities.data.remote.responses.RespToken
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.core.error.MangoError

interface UserService {
    suspend fun getToken(): RespToken

    fun recoverPassword(email: String): BaseXMLResponse

    suspend fun getDiscount(shop: String, campaignId: String): DiscountResponse

    suspend fun getSubscribe(campaignId: String, email: String): SubscribeResponse

    suspend fun acceptRGPD(
        customerId: String,
        section: String,
        consent: List<String>,
        modal: Boolean,
        country: String,
        language: String
    ): Either<MangoError, RGPDResponse>
}
