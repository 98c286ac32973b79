/*
 * Builds the account screen's menu entries and header state from the current user and optional
 * settings. getAccountOptions returns entries in display order, and getUserState packages the
 * name, contact id, likes count and login and loyalty flags for the header.
 */
package com.pelmebex.activities.client.myaccount.presentation.view.main

import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.client.preferences.datastore.domain.User
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.settings.domain.Settings

/**
 * Insertion order is display order. Logged-in users first get the entries that depend on settings,
 * then the account entries, then four entries every user gets. Null settings drops purchases,
 * returns, refunds and loyalty. Example: a guest whose settings have isLoyalty true gets Loyalty,
 * Stores, Countries, Help and PrivacyPolicy.
 */
internal fun getAccountOptions(
    user: User,
    settings: Settings?,
    featureSwitch: FeatureSwitch,
    isStyleClubEnabled: Boolean,
): List<AccountOption> = buildList {
    if (user.isLogged) {
        if (settings?.online == true) {
            add(AccountOption.PurchaseOption)
            add(AccountOption.ReturnsOption)
        }
        if (settings?.refund?.isAvailable == true) {
            add(AccountOption.RefundsOption)
        }
    }
    if (settings?.isLoyalty == true && !user.isLogged) {
        add(AccountOption.LoyaltyOption(isStyleClubEnabled))
    }
    if (user.isLogged) {
        add(AccountOption.PersonalDataOption)
        if (featureSwitch.isStoreCreditEnabled) {
            add(AccountOption.StoreCreditOption)
        }
        add(AccountOption.AddressesOption)
        add(AccountOption.SubscriptionsOption)
    }
    add(AccountOption.StoresOption)
    add(AccountOption.CountriesOption)
    add(AccountOption.HelpOption)
    add(AccountOption.PrivacyPolicyOption)
}

/**
 * If the user is not a LoggedUser, the alias is "". If there is no name, the alias is the e-mail
 * text before the first "@", and an empty e-mail gives "". isLoyalty is false when settings is
 * null.
 */
internal fun getUserState(user: User, settings: Settings?): UserState {
    val isLogged = user.isLogged
    // Falls back to the local part of the e-mail when the user has no name
    val userName = (user as? LoggedUser)?.name
        ?: (user as? LoggedUser)?.emailOrEmpty?.split("@")?.firstOrNull()
        ?: ""
    return UserState(
        userAlias = userName,
        emailContactId = user.emailContactIdOrEmpty,
        likesCount = user.likesCountOrZero,
        isLogged = isLogged,
        isLoyalty = settings?.isLoyalty == true,
    )
}
