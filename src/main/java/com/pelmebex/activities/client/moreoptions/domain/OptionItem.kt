/*
 * Models the rows of a more-options list as a sealed hierarchy, so a when over OptionItem can
 * cover every case. Inbox and account rows reuse the regular row's id, login and separator fields,
 * and the app version row carries no data.
 */
package com.pelmebex.activities.client.moreoptions.domain

sealed class OptionItem {

    open class RegularOptionItem(
            val optionId: Int,
            val loggedIn: Boolean,
            val separator: Boolean) : OptionItem()

    class InboxOptionItem(
            optionId: Int,
            loggedIn: Boolean,
            separator: Boolean) : RegularOptionItem(optionId, loggedIn, separator)

    class AccountOptionItem(
            optionId: Int,
            loggedIn: Boolean,
            separator: Boolean, showBadgeLogin: Boolean) :
            RegularOptionItem(optionId, loggedIn, separator) {
        /**
         * Copied from the constructor flag showBadgeLogin.
         */
        val showBadge: Boolean = showBadgeLogin
    }

    object AppVersionItem : OptionItem()
}
