/*
 * Maps create-account responses onto CreateAccountResult: an error response becomes
 * ValidationErrors, and a success response becomes AccountCreated.
 */
@file:JvmName("CreateAccountResponseKt")

package com.pelmebex.activities.client.account.registry.data.remote.model

import com.pelmebex.activities.client.account.registry.domain.model.CreateAccountResult

/**
 * Converts each remote error with toInputFieldError, keeping their order.
 */
fun CreateAccountErrorResponse.toValidationErrors() =
    CreateAccountResult.ValidationErrors(errors.map { it.toInputFieldError() })

fun CreateAccountSuccessResponse.toAccountCreated() =
    CreateAccountResult.AccountCreated(email, customerId, externalId, appToken)
