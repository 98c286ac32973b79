/*
 * Contract for loading a country and language's navigation tree, with failures returned as a
 * Result.
 */
package com.pelmebex.activities.home.domain

import com.pelmebex.activities.home.data.model.NavigationResponse

interface NavigationService {
    suspend fun getNavigationTree(
        countryMangoCode: String,
        languageMangoCode: String
    ): Result<NavigationResponse>
}
