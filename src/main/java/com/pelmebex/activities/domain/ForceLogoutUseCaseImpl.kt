/*
 * Forces a logout by running LogoutUseCase with true, getting the use case from its Provider at
 * each call rather than when this object is built.
 */
package com.pelmebex.activities.domain

import com.pelmebex.activities.customer.domain.usecase.LogoutUseCase
import com.pelmebex.oauth.domain.usecase.ForceLogoutUseCase
import javax.inject.Inject
import javax.inject.Provider

class ForceLogoutUseCaseImpl @Inject constructor(
    private val logoutUseCaseLazy: Provider<LogoutUseCase>
) : ForceLogoutUseCase {

    override suspend operator fun invoke() {
        val luc = logoutUseCaseLazy.get()
        luc(true)
    }

}
