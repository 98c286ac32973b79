/*
 * Hit scope for registration hits: the form location and flags for newsletter subscription,
 * account creation and which form was used.
 */
package com.pelmebex.activities.core.analytic

interface RegistryHitScope : HitScope<LoginHitScope> {
    fun setLocationForm(value: String)
    fun setNewsletterSubscription()
    fun setAccountCreated()
    fun setNewsletterForm()
    fun setRegistryForm()
}
