/*
 * Immutable state for the personal data screen; by default it has no user, form config or prefix,
 * an empty country id, and an Idle modify state.
 */
package com.pelmebex.activities.client.account.personaldata.presentation

import com.pelmebex.activities.client.account.registry.domain.GetRegistryConfigUseCase
import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser

data class ViewState(
    val user: LoggedUser? = null,
    val isLoyalty: Boolean = false,
    val countryId: String = "",
    val editAccountForm: GetRegistryConfigUseCase.ConfigResult? = null,
    val modifyAccountState: ModifyAccountState = ModifyAccountState.Idle,
    val phonePrefixModel: PhonePrefixModel? = null
)
