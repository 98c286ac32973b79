/*
 * Calls the registry endpoints to create an account or to change a logged-in customer's data, and
 * turns HTTP failures into domain results. Both calls ask for the error body, so a 400 response
 * can be parsed with the shared Jackson mapper into validation errors. createAccount also maps 422
 * to an existing-email result. Any other status is rethrown unchanged. A 400 whose body is missing
 * or cannot be parsed becomes a new ApiError with code -1.
 */
package com.pelmebex.activities.client.account.registry.data.remote

import com.fasterxml.jackson.databind.ObjectMapper
import com.pelmebex.activities.client.account.registry.data.remote.model.CreateAccountErrorResponse
import com.pelmebex.activities.client.account.registry.data.remote.model.CreateAccountRequest
import com.pelmebex.activities.client.account.registry.data.remote.model.ModifyAccountErrorResponse
import com.pelmebex.activities.client.account.registry.data.remote.model.ModifyAccountRequest
import com.pelmebex.activities.client.account.registry.data.remote.model.toAccountCreated
import com.pelmebex.activities.client.account.registry.data.remote.model.toValidationErrors
import com.pelmebex.activities.client.account.registry.domain.model.CreateAccountResult
import com.pelmebex.activities.client.account.registry.domain.model.ModifyAccountResult
import com.pelmebex.activities.client.account.registry.domain.model.UserAccountModel
import com.pelmebex.activities.client.account.registry.domain.service.RegistriesService
import com.pelmebex.core.network.ApiError
import com.pelmebex.core.network.await
import com.pelmebex.core.network.send

import javax.inject.Inject

import org.threeten.bp.LocalDate

class RegistriesServiceImpl @Inject constructor(
    private val registriesAPI: RegistriesAPI,
    private val registriesAPISecured: RegistriesAPISecured,
    private val jsonMapper: ObjectMapper
) : RegistriesService {

    /**
     * The account model is flattened into the request: the mobile number is split into country,
     * prefix and value, and origin is always "REGISTRATE".
     */
    override suspend fun createAccount(
        userAccount: UserAccountModel,
        isoMangoCode: String,
        isoLanguage: String,
    ): CreateAccountResult {

        try {
            // withErrorBody = true is requested so that the 400 branch below has an errorBody to
            // read.
            val response = registriesAPI.createAccount(
                CreateAccountRequest(
                    userAccount.email,
                    userAccount.password,
                    userAccount.mobile.isoCountry,
                    userAccount.mobile.prefix,
                    userAccount.mobile.value,
                    userAccount.newsletterSubscription,
                    isoMangoCode,
                    isoLanguage,
                    origin = "REGISTRATE"
                )
            ).await(
                withErrorBody = true
            )

            return response.toAccountCreated()
        } catch (apiError: ApiError) {
            return when (apiError.code) {
                400 -> {
                    // An error body that can't be parsed is reported as unexpected
                    apiError.errorBody?.let {
                        // runCatching turns any parse failure into null, which then takes the same
                        // path as a missing body. For example, a 400 with a body that is not JSON
                        // makes readValue throw, the result becomes null, and the elvis throws
                        // ApiError("Unexpected error body", -1).
                        runCatching {
                            jsonMapper.readValue(it, CreateAccountErrorResponse::class.java).toValidationErrors()
                        }.getOrNull()
                    } ?: throw ApiError("Unexpected error body", -1)
                }
                // A 422 means the email is already registered; its body is not read.
                422 -> {
                    return CreateAccountResult.EmailAlreadyExists
                }
                else -> {
                    // Every other status, including server errors, reaches the caller as the
                    // original ApiError.
                    throw apiError
                }
            }
        }
    }

    /**
     * Every field except customerId and isoMangoCode may be null and is put into the request as
     * given; birthday goes into birthDate.
     */
    override suspend fun modifyAccount(
        customerId: String,
        subscriptions: List<String>?,
        name: String?,
        postalCode: String?,
        birthday: LocalDate?,
        gender: String?,
        isoMangoCode: String
    ): ModifyAccountResult {
        try {
            // send is used instead of await because a successful PUT has no body to map, as the
            // Call<Unit> type shows.
            registriesAPISecured.modifyAccount(
                customerId,
                ModifyAccountRequest(
                    subscriptions = subscriptions,
                    name = name,
                    postalCode = postalCode,
                    birthDate = birthday,
                    gender = gender,
                    isoCountryCode = isoMangoCode
                )
            ).send(
                withErrorBody = true
            )
            return ModifyAccountResult.AccountModified
        } catch (exception: ApiError) {
            // Only 400 responses are turned into validation results.
            if (exception.code != 400) {
                throw exception
            }
            // An error body that can't be parsed is reported as unexpected
            exception.errorBody?.let {
                // On success, the nested let returns the parsed validation errors straight from
                // the function.
                runCatching {
                    jsonMapper.readValue(it, ModifyAccountErrorResponse::class.java).toValidationErrors()
                }.getOrNull()
            }?.let { return it }
            // Reached only when the 400 body is missing or could not be parsed.
            throw ApiError("Unexpected error body", -1)
        }
    }
}
