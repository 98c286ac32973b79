/*
 * Implements CustomerDataSource by turning each call's arguments into a request object, handing it
 * to one of three injected API interfaces, and suspending on the returned call. It uses await for
 * calls that yield a response value and send for those that return nothing. Sign-in, account
 * creation and bearer-token reads go to customerAPI, while cache-key reads, edits and deletion go
 * to authCustomerAPI. The externalId and secretHash calls go to ofuscatedCustomerAPI. No state is
 * kept between calls beyond the three APIs.
 */
package com.pelmebex.activities.customer.data.remote.datasource.impl

import com.pelmebex.activities.customer.data.remote.AuthCustomerAPI
import com.pelmebex.activities.customer.data.remote.CustomerAPI
import com.pelmebex.activities.customer.data.remote.ObfuscatedCustomerAPI
import com.pelmebex.activities.customer.data.remote.datasource.CustomerDataSource
import com.pelmebex.activities.customer.data.remote.model.request.CreateAccountRequest
import com.pelmebex.activities.customer.data.remote.model.request.CreateOfuscatedAccountRequest
import com.pelmebex.activities.customer.data.remote.model.request.DeleteAccountRequest
import com.pelmebex.activities.customer.data.remote.model.request.LoginRequest
import com.pelmebex.activities.customer.data.remote.model.request.ModifyAccountParamRequest
import com.pelmebex.activities.customer.data.remote.model.request.ModifyAccountRequest
import com.pelmebex.activities.customer.data.remote.model.request.ModifyPhoneInfo
import com.pelmebex.activities.customer.data.remote.model.response.CustomerObfuscatedResponse
import com.pelmebex.activities.customer.data.remote.model.response.CustomerResponse
import com.pelmebex.activities.customer.data.remote.model.response.CustomerWithExternalInfoResponse
import com.pelmebex.core.network.await
import com.pelmebex.core.network.send
import javax.inject.Inject
import kotlinx.datetime.LocalDate

class CustomerDataSourceImpl @Inject constructor(
    private val authCustomerAPI: AuthCustomerAPI,
    private val customerAPI: CustomerAPI,
    private val ofuscatedCustomerAPI: ObfuscatedCustomerAPI
) : CustomerDataSource {

    override suspend fun login(
        email: String,
        password: String,
        anonymousId: String?
    ): CustomerWithExternalInfoResponse {
        return customerAPI.login(
            LoginRequest(
                email = email,
                password = password,
                anonymousId = anonymousId
            )
        ).await()
    }

    override suspend fun createAccount(
        email: String,
        password: String,
        mobileCountry: String,
        prefix: String,
        mobile: String,
        newsletter: Boolean,
        whatsapp: Boolean,
        birthdate: LocalDate?,
        countryIso3166: String,
        languague: String,
        tabletMode: String,
        origin: String,
        anonymousId: String?
    ): CustomerWithExternalInfoResponse {
        // Arguments before birthDate are positional and must follow CreateAccountRequest's order,
        // which puts language before countryIso3166, the reverse of this method's parameters;
        // since both are Strings, swapping them would still compile and send the wrong values.
        // tabletMode is sent as deviceType, and channel keeps its default.
        return customerAPI.createAccount(
            CreateAccountRequest(
                email,
                password,
                mobileCountry,
                prefix,
                mobile,
                newsletter,
                whatsapp,
                languague,
                countryIso3166,
                origin,
                birthDate = birthdate,
                deviceType = tabletMode,
                anonymousId = anonymousId
            )
        ).await(withErrorBody = true)
    }

    override suspend fun getCustomerWithExternalInfo(cacheKey: String): CustomerWithExternalInfoResponse {
        // Both cache-key reads go through authCustomerAPI and pass the key unchanged.
        return authCustomerAPI.getCustomerWithExternalInfo(
            cacheKey
        ).await()
    }

    override suspend fun getCustomerWithOauth(authToken: String): CustomerWithExternalInfoResponse {
        // The Bearer scheme prefix is added here, so callers pass the bare token; for a token abc
        // the API receives Bearer abc.
        return customerAPI.getCustomerWithOauth("Bearer $authToken")
            .await()
    }

    override suspend fun getCustomer(cacheKey: String): CustomerResponse {
        return authCustomerAPI.getCustomer(
            cacheKey
        ).await()
    }

    override suspend fun modifyAccount(
        subscriptions: List<String>?,
        name: String?,
        postalCode: String?,
        birthday: LocalDate?,
        gender: String?,
        isoMangoCode: String
    ) {
        // isoMangoCode is sent as the request's isoCountryCode.
        authCustomerAPI.modifyFullAccount(
            ModifyAccountRequest(
                subscriptions = subscriptions,
                name = name,
                postalCode = postalCode,
                birthDate = birthday,
                gender = gender,
                isoCountryCode = isoMangoCode
            )
        ).send(withErrorBody = true)
    }

    override suspend fun modifyAccountParams(
        subscriptions: List<String>?,
        name: String?,
        email: String?,
        postalCode: String?,
        birthday: String?,
        gender: String?,
        password: String?,
        verificationPassword: String?,
        tin: String?,
        phoneCountry: String?,
        phoneNumber: String?,
        phonePrefix: String?,
        isoMangoCode: String?
    ) {
        // Phone data is all or nothing: if any of number, prefix or country is null, the whole
        // phoneInfo is null. A call with number 600000000 and prefix 34 but no country therefore
        // sends no phone change at all.
        val phoneInfo =
            if (phoneNumber == null || phonePrefix == null || phoneCountry == null) null
            else ModifyPhoneInfo(
                prefix = phonePrefix,
                number = phoneNumber,
                countryIso2 = phoneCountry
            )

        // Arguments are positional, so they must follow ModifyAccountParamRequest's order, which
        // places password and verificationPassword before postalCode, unlike this method's
        // parameter list.
        authCustomerAPI.modifyAccountParams(
            ModifyAccountParamRequest(
                subscriptions,
                name,
                email,
                password,
                verificationPassword,
                postalCode,
                birthday,
                gender,
                tin,
                phoneInfo
            )
        ).send(withErrorBody = true)
    }

    override suspend fun createAccountOfuscated(
        externalId: String,
        password: String,
        prefix: String?,
        mobileCountry: String?,
        country: String?,
        language: String?,
        secretHash: String,
        origin: String?
    ): CustomerWithExternalInfoResponse {
        // secretHash goes to the API call as its own argument rather than inside the request body,
        // which carries only the account fields.
        return ofuscatedCustomerAPI.createObfuscatedAccount(
            secretHash = secretHash,
            request = CreateOfuscatedAccountRequest(
                externalId = externalId,
                password = password,
                prefix = prefix,
                mobileCountry = mobileCountry,
                country = country,
                language = language,
                origin = origin
            )
        ).await(withErrorBody = true)
    }

    override suspend fun getObfuscatedCustomer(
        externalId: String,
        secretHash: String
    ): CustomerObfuscatedResponse {
        // Reads use plain await, while account creation and the writes pass withErrorBody = true.
        return ofuscatedCustomerAPI.getObfuscatedCustomer(externalId, secretHash).await()
    }

    override suspend fun deleteAccount(customerId: String, password: String) {
        // The customer id and a body holding only the password are passed as separate arguments,
        // and nothing is returned to the caller.
        authCustomerAPI.deleteAccount(customerId, DeleteAccountRequest(password))
            .send(withErrorBody = true)
    }
}
