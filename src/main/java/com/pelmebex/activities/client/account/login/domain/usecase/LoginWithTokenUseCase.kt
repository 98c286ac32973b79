/*
 * Logs a user in with a token they already hold. The token is exchanged with the user service for
 * the account's identity, that identity and the same token are passed through the base class's
 * shared login steps, and the caller gets back the customer and external IDs. The service call
 * must come first because commonLoginBehaviour is built from the fields it returns.
 */
package com.pelmebex.activities.client.account.login.domain.usecase

import com.pelmebex.activities.client.account.domain.UserService
import com.pelmebex.activities.client.account.login.LoginHelper
import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository
import com.pelmebex.activities.client.loyalty.domain.LoyaltyRepo
import com.pelmebex.activities.customer.domain.CustomerRepository
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.domain.managers.BagManager
import com.pelmebex.activities.salesforce.domain.SalesforceHelper
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.client.preferences.SensitiveUserDataProvider
import com.pelmebex.oauth.data.remote.TokenManager

import javax.inject.Inject

/**
 * Only userService is kept as a property here; every other dependency is passed straight to the
 * BaseLoginUseCase constructor.
 */
class LoginWithTokenUseCase @Inject constructor(
    appThreadingModel: AppThreadingModel,
    userSecuredData: SensitiveUserDataProvider,
    loginHelper: LoginHelper,
    bagManager: BagManager,
    preferencesHelper: PreferencesHelper,
    private val userService: UserService,
    loyaltyRepo: LoyaltyRepo,
    settingsRepository: SettingsRepository,
    salesforceHelper: SalesforceHelper,
    customerRepository: CustomerRepository,
    tokenManager: TokenManager,
    mangoTracker: MangoTracker
) : BaseLoginUseCase<LoginWithTokenUseCase.Params, LoginWithTokenUseCase.Result>(
    appThreadingModel,
    userSecuredData,
    loginHelper,
    bagManager,
    preferencesHelper,
    loyaltyRepo,
    settingsRepository,
    salesforceHelper,
    customerRepository,
    tokenManager,
    mangoTracker
) {


    override fun computeResult(params: Params): Result {



        // If this call throws, commonLoginBehaviour is never reached and no Result is produced.
        val user = userService.doLoginWithToken(
            params.token
        )
        // The token handed on is the one from params, and the name and email come from the
        // service's reply.
        commonLoginBehaviour(
            LoginData(
                customerId = user.customerId,
                token = params.token,
                name = user.name,
                externalId = user.externalId,
                email = user.email,
            ),
            fromCreateAccount = params.fromCreateAccount
        )

        return Result(
            customerId = user.customerId,
            externalId = user.externalId,
        )
    }

    /**
     * fromCreateAccount defaults to false, so a plain token login needs only the token.
     */
    data class Params(val token: String, val fromCreateAccount: Boolean = false)
    /**
     * externalId may be null, because the value from the user service is copied unchanged.
     */
    data class Result(val customerId: String, val externalId: String? = null)
}
