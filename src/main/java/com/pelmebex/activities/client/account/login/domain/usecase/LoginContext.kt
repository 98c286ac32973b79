/*
 * Declares, as read-only properties, the collaborators that login steps need: token storage,
 * sensitive user data, login helper, bag, preferences, loyalty, settings, Salesforce, customer
 * data and the tracker. One type can then carry all of them.
 */
package com.pelmebex.activities.client.account.login.domain.usecase

import com.pelmebex.activities.client.account.login.LoginHelper
import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository
import com.pelmebex.activities.client.loyalty.domain.LoyaltyRepo
import com.pelmebex.activities.customer.domain.CustomerRepository
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.domain.managers.BagManager
import com.pelmebex.activities.salesforce.domain.SalesforceHelper
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.client.preferences.SensitiveUserDataProvider
import com.pelmebex.oauth.data.remote.TokenManager

/**
 * Holds no state or behaviour of its own, and each member is only a getter, so an implementer
 * decides how each collaborator is supplied.
 */
interface LoginContext {

    val tokenManager: TokenManager
    val userSecuredData: SensitiveUserDataProvider
    val loginHelper: LoginHelper
    val bagManager: BagManager
    val preferencesHelper: PreferencesHelper
    val loyaltyRepo : LoyaltyRepo
    val settingsRepository: SettingsRepository
    val salesforceHelper : SalesforceHelper
    val customerRepository: CustomerRepository
    val mangoTracker: MangoTracker
}
