/*
 * Logs a user in through the repository and, on success, runs the post-login step, requests a
 * LOGIN trigger token when CIAM is enabled, and reports the completed login to analytics. The
 * repository's Result is returned unchanged, so failures reach the caller as they are.
 */
package com.pelmebex.activities.customer.domain.usecase.login

import com.pelmebex.activities.client.account.domain.analytics.AccountAnalytics
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.customer.domain.usecase.ciam.CiamRepository
import com.pelmebex.activities.customer.domain.usecase.ciam.TriggerAction
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.featureswitch.FeatureSwitch

import javax.inject.Inject

import timber.log.Timber

class LoginUseCase @Inject constructor(
    private val postLoginUseCase: PostLoginUseCase,
    private val userRepository: UserRepository,
    private val accountAnalytics: AccountAnalytics,
    private val ciamRepository: CiamRepository,
    private val featureSwitch: FeatureSwitch
) {
    suspend operator fun invoke(
        email: String,
        password: String,
        location: String,
        fromCheckout: Boolean = false
    ): Result<LoggedUser> {
        val result = userRepository.loginUser(email, password)
        if (result.isSuccess) {
            val user = result.getOrThrow()
            // The post-login step gets the fromCheckout flag, which is false unless the caller
            // sets it.
            postLoginUseCase(fromCheckout)
            if (featureSwitch.isCiamEnabled) {
                ciamRepository.getTriggerToken(TriggerAction.LOGIN)
            }
            accountAnalytics.onCompleteLogin(user.externalId, location)
        }
        // A failure's exception is logged here; on success, exceptionOrNull is null and nothing is
        // logged.
        result.exceptionOrNull()?.let(Timber::e)
        return result
    }
}
