/*
 * Declares a single favourites-sync operation that returns nothing to its caller.
 */
package com.pelmebex.activities.client.account.login

interface LoginHelper {
    fun syncFavourites()
}
