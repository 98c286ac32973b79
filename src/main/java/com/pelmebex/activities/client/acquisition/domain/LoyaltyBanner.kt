/*
 * Loyalty banner variants. The private constructor limits subclasses to Join and
 * NewsletterSubscription. Each subclass fixes the login and contactability it is chosen for and
 * its own id, while firstDiscount comes from the caller.
 */
package com.pelmebex.activities.client.acquisition.domain

sealed class LoyaltyBanner private constructor(
    val firstDiscount: Boolean,
    val userLoggedIn: Boolean,
    val contactableUser: Boolean,
    override val id: String
) : CustomerAcquisitionBanner {

    class Join(firstDiscount: Boolean) : LoyaltyBanner(
        firstDiscount = firstDiscount,
        userLoggedIn = false,
        contactableUser = false,
        id = "MLYRegistro"
    )

    class NewsletterSubscription(firstDiscount: Boolean) : LoyaltyBanner(
        firstDiscount = firstDiscount,
        userLoggedIn = true,
        contactableUser = false,
        id = "MLYNewsletter"
    )
}
