/*
 * Implements the oauth module's LogoutInteractor by delegating to LogoutUseCase.
 */
package com.pelmebex.activities.domain

import com.pelmebex.activities.customer.domain.usecase.LogoutUseCase
import com.pelmebex.oauth.domain.interactors.LogoutInteractor

import javax.inject.Inject
import javax.inject.Provider

internal class LogoutInteractorImpl @Inject constructor(
    private val logoutUseCaseLazy: Provider<LogoutUseCase>
) : LogoutInteractor {

    /**
     * The use case is fetched from the Provider on each call, not when this class is constructed.
     */
    override suspend fun invoke() {
        logoutUseCaseLazy.get().invoke()
    }
}
