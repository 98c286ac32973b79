/*
 * Declares a suspending fetch of the navigation tree for a date, menu version, country and
 * language, with the response wrapped in a Result.
 */
package com.pelmebex.activities.deeplink.domain

import com.pelmebex.activities.search.menu.data.remote.model.MenuInfoResponse

interface NavigationService {

    suspend fun getNavigationTree(
        date: String,
        menuVersion: String,
        countryISO: String,
        languageISO: String
    ): Result<MenuInfoResponse>
}
