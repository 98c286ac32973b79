/*
 * Implements UserService over three Retrofit interfaces. Each method builds a form field map with
 * Maps.builder: first an action value, then extra name/value pairs. getToken, getDiscount and
 * getSubscribe suspend until the response arrives through await. recoverPassword is not suspending
 * and returns the processed response directly. acceptRGPD never throws to its caller: every
 * failure is logged and returned as the Left side of an Either, and success is returned as the
 * Right side.
 */
package com.pelmebex.activities.client.account.data.remote

import com.pelmebex.activities.client.account.data.model.DiscountResponse
import com.pelmebex.activities.client.account.data.model.RGPDResponse
import com.pelmebex.activities.client.account.data.model.SubscribeResponse
import com.pelmebex.activities.client.account.domain.UserService
import com.pelmebex.activities.data.remote.Maps
import com.pelmebex.activities.data.remote.responses.BaseXMLResponse
import com.pelmebex.activities.data.remote.responses.RespToken
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.core.error.MangoError
import com.pelmebex.core.error.WrappedExceptionError
import com.pelmebex.core.network.await
import com.pelmebex.core.network.process
import timber.log.Timber
import javax.inject.Inject

class UserServiceImpl @Inject constructor(
    private val oldUserAPI: OldUserAPI,
    private val userAPI: UserAPI,
    private val rgpdAPI: RGPDAPI
) : UserService {

    /**
     * These are the action values and field names that this class sends itself. The discount,
     * subscribe and consent calls take their names from constants on UserAPI and RGPDAPI instead.
     */
    companion object {
        const val TOKEN_REQUEST_ACTION = "token"
        const val REMEMBER_PASSWORD_ACTION = "recordarPass"
        const val USER_PARAM = "user"
        const val MAIL_PARAM = "mail"
    }

    override suspend fun getToken(): RespToken {
        // The token request carries only the action field, with no user data.
        val params = Maps.builder().action(TOKEN_REQUEST_ACTION).params()
        return oldUserAPI.getToken(params).await()
    }

    override fun recoverPassword(email: String): BaseXMLResponse {
        val params = Maps.builder()
            .action(REMEMBER_PASSWORD_ACTION)
            .extraParams(USER_PARAM, email)
            .params()
        // process runs inside a non-suspending function that returns the response, so the request
        // occupies the calling thread until it completes.
        return oldUserAPI.recoverPassword(params).process()
    }

    /**
     * Unlike the other calls, this one passes the action and values as separate arguments instead
     * of a field map.
     */
    override suspend fun getDiscount(shop: String, campaignId: String): DiscountResponse =
        userAPI.getDiscount(UserAPI.ACTION_DISCOUNT_VALUE, shop, campaignId).await()

    override suspend fun getSubscribe(campaignId: String, email: String): SubscribeResponse {
        val params = Maps.builder()
            .action(UserAPI.ACTION_SUBSCRIBE_VALUE)
            .extraParams(UserAPI.PARAM_CAMPAIGN_ID, campaignId, MAIL_PARAM, email)
            .params()
        return userAPI.getSubscribe(params).await()
    }

    /**
     * The accepted texts travel in one field, joined by "|" (value chosen).
     */
    override suspend fun acceptRGPD(
        customerId: String,
        section: String,
        consent: List<String>,
        modal: Boolean,
        country: String,
        language: String
    ): Either<MangoError, RGPDResponse> = try {
        val params = Maps.builder()
            .action(RGPDAPI.ACTION_RGPD_VALUE)
            .extraParams(
                RGPDAPI.PARAM_CUSTOMER_ID, customerId,
                RGPDAPI.PARAM_SECTION, section,
                RGPDAPI.PARAM_CONSENT, consent.joinToString("|"),
                RGPDAPI.PARAM_MODAL, modal,
                RGPDAPI.PARAM_COUNTRY, country,
                RGPDAPI.PARAM_LANGUAGE, language
            )
            .params()
        // Any exception thrown while building the map or awaiting the response skips this line and
        // lands in the catch below.
        Either.Right(rgpdAPI.acceptRGPD(params).await())
    } catch (exception: Throwable) {
        Timber.e(exception, "Error sending RGPD consent")
        // The original throwable is wrapped so that callers can inspect the cause without handling
        // exceptions.
        Either.Left(WrappedExceptionError(exception))
    }
}
