/*
 * Declares the registry hit setters and is typed HitScope<LoginHitScope>, the same type parameter
 * that the login scope uses.
 */
package com.pelmebex.core.analytic

interface RegistryHitScope : HitScope<LoginHitScope> {
    fun setLocationForm(value: String)
    fun setNewsletterSubscription()
    fun setAccountCreated()
    fun setNewsletterForm()
    fun setRegistryForm()
}
