/*
 * Derives the registration ViewState. One calculate builds the first Form once its inputs are
 * loaded, and the other folds later progress and errors into the current state.
 */
@file:JvmName("ViewStateKt")

package com.pelmebex.activities.client.acquisition.landing.presentation.registry

import com.pelmebex.activities.client.acquisition.domain.model.ObfuscatedCustomerModel
import com.pelmebex.settings.domain.Settings

/**
 * A ViewError.Loading error takes precedence over everything, even accountCreated, and yields
 * Error.
 */
internal fun calculate(
    state: ViewState,
    error: ViewError?,
    isRegisterInProgress: Boolean,
    accountCreated: Boolean,
): ViewState = when (error) {
    is ViewError.Loading -> ViewState.Error
    else -> when {
        accountCreated -> ViewState.Success
        // Since error is a single value, at most one flag ends up true, and a null error clears
        // them all. For example, ExistingEmail gives existingEmailError true and the other two
        // flags false.
        state is ViewState.Form ->
            ViewState.Form(
                state.headerImageUrl,
                state.form,
                state.countryId,
                state.isLoyalty,
                state.email,
                isRegisterInProgress,
                error is ViewError.PassValidation,
                error is ViewError.ExistingEmail,
                error is ViewError.GenericErrorCreatingAccount,
            )
        else -> ViewState.Loading
    }
}

internal fun calculate(
    form: ViewState.OfuscatedAccountForm?,
    settings: Settings?,
    obfuscatedCustomerModel: ObfuscatedCustomerModel?,
    headerImageUrl: String
): ViewState =
    if (form == null || settings == null || obfuscatedCustomerModel == null) {
        // The screen stays loading until all three inputs are non-null.
        ViewState.Loading
    } else {
        // Starts not loading, with every error flag left at its default of false.
        ViewState.Form(
            headerImageUrl,
            form,
            settings.id.countryId,
            settings.isLoyalty,
            obfuscatedCustomerModel.email,
            false
        )
    }
