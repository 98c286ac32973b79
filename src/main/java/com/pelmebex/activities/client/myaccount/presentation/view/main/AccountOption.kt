/*
 * Defines the closed set of account menu entries, each with a string resource id for its label, a
 * tag for UI tests and a tag for analytics. Most entries are singletons with fixed values.
 * LoyaltyOption picks its label from a flag, and FaqOption carries a category and key. Data
 * objects and classes compare by type and properties, so a `when` over this sealed class must
 * cover every subtype.
 */
package com.pelmebex.activities.client.myaccount.presentation.view.main

import com.pelmebex.resources.R

sealed class AccountOption(
    val textId: Int,
    val testTag: String,
    val analyticsTag: String,
) {
    data object PurchaseOption : AccountOption(
        textId = R.string.profile_purchases_link,
        testTag = "purchases",
        analyticsTag = "profile.purchases.link",
    )

    data object ReturnsOption : AccountOption(
        textId = R.string.profile_returns_link,
        testTag = "returns",
        analyticsTag = "profile.returns.link",
    )

    data object RefundsOption : AccountOption(
        textId = R.string.profile_refunds_link,
        testTag = "refunds",
        analyticsTag = "profile.refunds.link",
    )

    /**
     * showStyleClub true gives the club label and false gives the clubMLY label, but both keep the
     * same test and analytics tags, so those tags cannot tell the two labels apart.
     */
    data class LoyaltyOption(val showStyleClub: Boolean) : AccountOption(
        textId = if (showStyleClub) R.string.myAccount_club_link else R.string.profile_clubMLY_link,
        testTag = "clubMly",
        analyticsTag = "profile.clubMLY.link",
    )

    data object PersonalDataOption : AccountOption(
        textId = R.string.profile_details_link,
        testTag = "personalData",
        analyticsTag = "profile.details.link",
    )

    data object StoreCreditOption : AccountOption(
        textId = R.string.profile_storeCredit_link,
        testTag = "storeCredit",
        analyticsTag = "profile.storeCredit.link",
    )

    data object AddressesOption : AccountOption(
        textId = R.string.profile_addresses_link,
        testTag = "addresses",
        analyticsTag = "profile.addresses.link",
    )

    data object SubscriptionsOption : AccountOption(
        textId = R.string.profile_subscriptions_link,
        testTag = "subscriptions",
        analyticsTag = "profile.subscriptions.link",
    )

    data object StoresOption : AccountOption(
        textId = R.string.profile_stores_link,
        testTag = "stores",
        analyticsTag = "profile.stores.link",
    )

    data object CountriesOption : AccountOption(
        textId = R.string.profile_country_link,
        testTag = "countries",
        analyticsTag = "profile.country.link",
    )

    data object HelpOption : AccountOption(
        textId = R.string.profile_help_link,
        testTag = "help",
        analyticsTag = "profile.help.link",
    )

    /**
     * Reuses HelpOption's label and both tags, so code that matches on textId or tags alone treats
     * it as help; tell them apart by type. Equality compares category and key.
     */
    data class FaqOption(
        val category: String,
        val key: String,
    ) : AccountOption(
        textId = R.string.profile_help_link,
        testTag = "help",
        analyticsTag = "profile.help.link",
    )

    /**
     * getAccountOptions adds this as the last entry for every user.
     */
    data object PrivacyPolicyOption : AccountOption(
        textId = R.string.profile_privacy_link,
        testTag = "privacyPolicy",
        analyticsTag = "profile.privacy.link",
    )
}
