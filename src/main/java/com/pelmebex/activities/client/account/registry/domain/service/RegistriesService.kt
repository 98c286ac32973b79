/*
 * Defines the account registry contract as two suspend calls, so they must be called from a
 * coroutine; creation takes a full user model, while modification names the customer by id.
 */
package com.pelmebex.activities.client.account.registry.domain.service

import com.pelmebex.activities.client.account.registry.domain.model.CreateAccountResult
import com.pelmebex.activities.client.account.registry.domain.model.ModifyAccountResult
import com.pelmebex.activities.client.account.registry.domain.model.UserAccountModel
import org.threeten.bp.LocalDate

interface RegistriesService {
    suspend fun createAccount(
        userAccount: UserAccountModel,
        isoMangoCode: String,
        isoLanguage: String
    ): CreateAccountResult

    /**
     * Every field argument defaults to null, so a call can pass only the fields it sets;
     * isoMangoCode has no default and must always be given.
     */
    suspend fun modifyAccount(
        customerId: String,
        subscriptions: List<String>? = null,
        name: String? = null,
        postalCode: String? = null,
        birthday: LocalDate? = null,
        gender: String? = null,
        isoMangoCode: String
    ): ModifyAccountResult
}
