/*
 * Menu entry identifiers, each paired with a distinct camel-case string tag, so any tag maps back
 * to one constant.
 */
package com.pelmebex.activities.client.moreoptions.presentation.viewmodel

enum class ItemId(val tag: String) {
    LOGIN("login"),
    MY_ACCOUNT("myAccount"),
    MANGO_LIKES_YOU("mangoLikesYou"),
    MY_PURCHASES("myPurchases"),
    NOTIFICATIONS("notifications"),
    SHOP_LOCATOR("shopLocator"),
    CHOOSE_COUNTRY("chooseCountry"),
    HELP("help"),
    PRIVACY_POLICY("privacyPolicy")
}
