package com.pelmebex.activities.client.account.login.domain.usecase

import android.annotation.SuppressLint
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.pelmebex.core.analytic.EventDefaultParam
import timber.log.Timber

/**
 * Common behaviour functions to login
 */

internal suspend fun LoginContext.authenticateUser(
    userName: String,
    password: String
): Boolean =
    try {
        // Any Throwable, cancellation included, becomes false, so callers cannot tell a bad
        // password from a network or other failure.
        tokenManager.obtainAndSaveToken(userName, password)
        true
    } catch (ignored: Throwable) {
        false
    }

internal suspend fun LoginContext.saveUserData(
    accountEmail: String,
    appToken: String,
    customerId: String,
    externalId: String,
    name: String?=null) {
    customerRepository.saveCustomerData(
        email = accountEmail,
        token = appToken,
        customerId = customerId,
        externalId = externalId,
        name = name
    )

    // The refresh runs after the save, so it works from the data just stored.
    customerRepository.refreshCustomerData()
    preferencesHelper.consumeDiscountCampaign()
    salesforceHelper.setContactKey(externalId)
    salesforceHelper.updateParams()
    mangoTracker.setEventParams(EventDefaultParam.NewsletterSubscriber(userSecuredData.contactable))

    // An IllegalStateException from Crashlytics is swallowed so this key never stops the rest of
    // the login.
    try {
        Firebase.crashlytics.setCustomKey("logged-in", true)
    } catch (exception: IllegalStateException) {
    }
}

@SuppressLint("CheckResult")
suspend fun LoginContext.postLoginActions(fromCreateAccount: Boolean=false) {

    // Account creation skips syncing favourites and the bag.
    if (!fromCreateAccount) {
        loginHelper.syncFavourites()

        // The bag sync runs without waiting. Its result is only logged and never reaches the
        // caller.
        bagManager
            .syncServer(true)
            .subscribe(
                { Timber.d("Bag synchronization from login success ") },
                { Timber.e(it, "Bag synchronization from login failed") }
            )
    }

    val configuration = settingsRepository.getSettings()
    // The first-login benefit is requested only when settings exist, but likes are always fetched.
    if (configuration != null) {
        loyaltyRepo.firstLoginBenefit(configuration.country.isoCode)
    }
    loyaltyRepo.getLikes(true)
}
