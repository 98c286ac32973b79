/*
 * Declares the suspend calls the customer layer uses to reach the remote customer service: signing
 * in, creating accounts, reading the current customer, editing profile fields and deleting the
 * account. Sign-in and account creation return the customer together with external information.
 * Reads are keyed by a cache key, a bearer token, or an externalId plus secretHash.
 */
package com.pelmebex.activities.customer.data.remote.datasource

import com.pelmebex.activities.customer.data.remote.model.response.CustomerObfuscatedResponse
import com.pelmebex.activities.customer.data.remote.model.response.CustomerResponse
import com.pelmebex.activities.customer.data.remote.model.response.CustomerWithExternalInfoResponse
import kotlinx.datetime.LocalDate

interface CustomerDataSource {
    suspend fun login(email: String, password: String, anonymousId: String?): CustomerWithExternalInfoResponse

    suspend fun createAccount(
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
    ): CustomerWithExternalInfoResponse

    suspend fun getCustomerWithExternalInfo(cacheKey: String): CustomerWithExternalInfoResponse

    suspend fun getCustomerWithOauth(
        authToken: String
    ): CustomerWithExternalInfoResponse

    suspend fun getCustomer(cacheKey: String): CustomerResponse

    /**
     * Takes the birthday as a LocalDate and requires isoMangoCode, whereas modifyAccountParams
     * takes every field as nullable and the birthday as a String.
     */
    suspend fun modifyAccount(
        subscriptions: List<String>?, name: String?, postalCode: String?,
        birthday: LocalDate?,
        gender: String?,
        isoMangoCode: String

    )

    suspend fun modifyAccountParams(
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
    )

    suspend fun createAccountOfuscated(
        externalId: String,
        password: String,
        prefix: String?,
        mobileCountry: String?,
        country: String?,
        language: String?,
        secretHash: String,
        origin: String?
    ): CustomerWithExternalInfoResponse

    suspend fun getObfuscatedCustomer(
        externalId: String,
        secretHash: String
    ): CustomerObfuscatedResponse

    suspend fun deleteAccount(customerId: String, password: String)
}
