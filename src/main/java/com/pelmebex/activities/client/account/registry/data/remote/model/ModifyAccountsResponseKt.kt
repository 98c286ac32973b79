/*
 * Maps a modify-account error response to ModifyAccountResult.ValidationErrors, one input-field
 * error per remote error.
 */
@file:JvmName("ModifyAccountsResponseKt")

package com.pelmebex.activities.client.account.registry.data.remote.model

import com.pelmebex.activities.client.account.registry.domain.model.ModifyAccountResult

fun ModifyAccountErrorResponse.toValidationErrors() =
    ModifyAccountResult.ValidationErrors(errors.map { it.toInputFieldError() })
