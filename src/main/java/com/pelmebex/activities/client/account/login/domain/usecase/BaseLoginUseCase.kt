/*
 * Shared post-login steps for login use cases. A subclass calls commonLoginBehaviour once login
 * succeeds. That call blocks while it obtains a token, saves the customer data, and then runs the
 * sync and loyalty actions in that order. The top-level extension functions read all their
 * dependencies from LoginContext, which the use case implements by exposing its constructor
 * parameters. If the token fails, nothing is saved and no post-login action runs.
 */
package com.pelmebex.activities.client.account.login.domain.usecase

import android.annotation.SuppressLint

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.pelmebex.activities.client.account.login.LoginHelper
import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository
import com.pelmebex.activities.client.loyalty.domain.LoyaltyRepo
import com.pelmebex.activities.customer.domain.CustomerRepository
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.domain.managers.BagManager
import com.pelmebex.activities.domain.usecase.BaseSingleResultUseCase
import com.pelmebex.activities.salesforce.domain.SalesforceHelper
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.analytic.EventDefaultParam
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.client.preferences.SensitiveUserDataProvider
import com.pelmebex.oauth.data.remote.TokenManager

import kotlinx.coroutines.runBlocking

import timber.log.Timber

/**
 * Work and UI schedulers come from the threading model, and the overridden properties satisfy
 * LoginContext for the extensions below.
 */
abstract class BaseLoginUseCase<Params, out Result>(
    appThreadingModel: AppThreadingModel,
    override val userSecuredData: SensitiveUserDataProvider,
    override val loginHelper: LoginHelper,
    override val bagManager: BagManager,
    override val preferencesHelper: PreferencesHelper,
    override val loyaltyRepo: LoyaltyRepo,
    override val settingsRepository: SettingsRepository,
    override val salesforceHelper: SalesforceHelper,
    override val customerRepository: CustomerRepository,
    override val tokenManager: TokenManager,
    override val mangoTracker: MangoTracker
): BaseSingleResultUseCase<Params, Result>(appThreadingModel.workScheduler, appThreadingModel.uiScheduler),
    LoginContext {

    /**
     * Common behaviour to invoke from specific login use cases, to apply some actions after
     * a successful login.
     */
    protected fun commonLoginBehaviour(loginData: LoginData, fromCreateAccount: Boolean = false) {
        val externalId = loginData.externalId
        // A missing externalId is only logged, and the flow continues with an empty string.
        if (externalId.isNullOrEmpty()) {
            Timber.e(IllegalArgumentException("Unexpected null or empty parameter: externalId=${loginData.externalId}"))
        }
        // runBlocking holds the calling thread until every suspend step has finished.
        runBlocking {
            // customerId is the user name and the token is the password. A false result makes
            // check throw IllegalStateException, which skips every later step.
            check(authenticateUser(loginData.customerId, loginData.token)) { "Token could not be obtained" }
            // A null email or externalId is saved as an empty string.
            saveUserData(
                loginData.email ?: "",
                loginData.token,
                loginData.customerId,
                loginData.externalId ?: "",
                loginData.name
            )
            postLoginActions(fromCreateAccount)
        }
    }

}

/**
 * Common behaviour functions to login
 */

internal suspend fun LoginContext.authenticateUser(
    userName: String,
    password: String
): Boolean =
    try {
        tokenManager.obtainAndSaveToken(userName, password)
        true
    } catch (ignored: Throwable) {
        // Any Throwable, cancellation included, collapses to false, and the cause is discarded.
        false
    }

internal suspend fun LoginContext.saveUserData(
    accountEmail: String,
    appToken: String,
    customerId: String,
    externalId: String,
    name: String?=null) {
    customerRepository.saveCustomerData(
        accountEmail = accountEmail,
        appToken = appToken,
        customerId = customerId,
        externalId = externalId,
        name = name.orEmpty()
    )

    // Runs after the save, so the refresh uses the new credentials.
    customerRepository.refreshCustomerData()
    preferencesHelper.consumeDiscountCampaign()
    salesforceHelper.setContactKey(externalId)
    salesforceHelper.updateParams()
    // contactable is read after the customer data is saved and refreshed.
    mangoTracker.setEventParams(EventDefaultParam.NewsletterSubscriber(userSecuredData.contactable))

    // An IllegalStateException from Crashlytics is swallowed, so it cannot abort the login.
    try {
        Firebase.crashlytics.setCustomKey("logged-in", true)
    } catch (exception: IllegalStateException) {
    }
}

@SuppressLint("CheckResult")
suspend fun LoginContext.postLoginActions(fromCreateAccount: Boolean=false) {

    // After account creation, the favourites and bag sync are skipped.
    if (!fromCreateAccount) {
        loginHelper.syncFavourites()

        // Fire-and-forget: the result is only logged, and the discarded subscription is why
        // CheckResult is suppressed.
        bagManager
            .syncServer(true)
            .subscribe(
                { Timber.d("Bag synchronization from login success ") },
                { Timber.e(it, "Bag synchronization from login failed") }
            )
    }

    val configuration = settingsRepository.getSettings()
    // Likes apply only when settings exist, while the tier space is fetched in either case.
    if (configuration != null) {
        loyaltyRepo.applyFirstLoginLikes(userSecuredData.customerId, configuration.country.isoCode)
    }
    loyaltyRepo.getTierSpace()
}
