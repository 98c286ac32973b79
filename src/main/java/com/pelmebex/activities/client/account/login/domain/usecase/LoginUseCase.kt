/*
 * Logs in with email and password synchronously and never returns sooner than a minimum delay.
 * computeResult wraps the remote login and commonLoginBehaviour in one Single, zips it with a
 * timer and blocks until both emit. The constructor passes every dependency except userService on
 * to BaseLoginUseCase.
 */
package com.pelmebex.activities.client.account.login.domain.usecase

import android.annotation.SuppressLint
import com.pelmebex.activities.client.account.domain.UserService
import com.pelmebex.activities.client.account.login.LoginHelper
import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository
import com.pelmebex.activities.client.loyalty.domain.LoyaltyRepo
import com.pelmebex.activities.customer.domain.CustomerRepository
import com.pelmebex.activities.data.remote.responses.RespLogin
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.domain.managers.BagManager
import com.pelmebex.activities.salesforce.domain.SalesforceHelper
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.client.preferences.SensitiveUserDataProvider
import com.pelmebex.oauth.data.remote.TokenManager
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LoginUseCase @Inject constructor(
    appThreadingModel: AppThreadingModel,
    userSecuredData: SensitiveUserDataProvider,
    loginHelper: LoginHelper,
    bagManager: BagManager,
    preferencesHelper: PreferencesHelper,
    private val userService: UserService,
    loyaltyRepo : LoyaltyRepo,
    settingsRepository: SettingsRepository,
    salesforceHelper : SalesforceHelper,
    customerRepository: CustomerRepository,
    tokenManager: TokenManager,
    mangoTracker: MangoTracker
) : BaseLoginUseCase<LoginUseCase.Params, LoginUseCase.Result>(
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
    @SuppressLint("CheckResult")
    override fun computeResult(params: Params): Result {
        // fromCallable defers the login until zip subscribes, and anything doLogin or
        // commonLoginBehaviour throws becomes this Single's error.
        val call = Single.fromCallable {
            val response: RespLogin =
                userService.doLogin(params.mail, params.password)
            // The email is taken from params rather than the response, so later handling sees the
            // address that was typed.
            val loginData = LoginData(response.customerId, response.token,
                name = response.name, externalId = response.externalId, email = params.mail )
            // Runs before the response is emitted, so if it throws the whole login fails.
            commonLoginBehaviour(loginData)
            response
        }
        // With the default of 1200, the result never arrives before 1200 milliseconds have passed.
        val minTime = Single.timer(params.minimumLoginTime, TimeUnit.MILLISECONDS)

        // zip keeps only the login response; blockingGet blocks the calling thread and rethrows
        // any error.
        val response = Single.zip(call, minTime) { response, _ ->
            response
        }.blockingGet()

        return Result(response.name, response.customerId, response.externalId)
    }

    /**
     * minimumLoginTime is in milliseconds; zero removes the wait.
     */
    data class Params(val mail: String, val password: String, val minimumLoginTime: Long = 1200L)
    /**
     * username carries the response's name and may be null, as may externalId.
     */
    data class Result(val username: String?, val customerId: String, val externalId: String?)
}
