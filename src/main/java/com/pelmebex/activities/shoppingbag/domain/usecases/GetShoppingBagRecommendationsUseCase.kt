/*
 * Fetches product recommendations for the items in the shopping bag. The request uses the country
 * and language from the stored settings and the analytics client id. For a logged-in user it also
 * sends their external id. The repository's Result is returned unchanged.
 */
package com.pelmebex.activities.shoppingbag.domain.usecases

import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.recommendations.domain.RecommendationsRepository
import com.pelmebex.activities.recommendations.domain.model.Recommendations
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.product.domain.model.Id
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject

class GetShoppingBagRecommendationsUseCase@Inject constructor(
    private val recommendationsService: RecommendationsRepository,
    private val mangoTracker: MangoTracker,
    private val settingsRepository: SettingsRepository,
    private val userRepository: UserRepository
) {

    suspend operator fun invoke(bagitems : List<Id>): Result<Recommendations> {
        // Settings and user are read fresh on each call, so a request reflects their values at
        // that moment.
        val settings =  settingsRepository.get()
        val user =  userRepository.getSnapshotUser()

        return recommendationsService.getShoppingBagRecommendations(
            countryIsoCode = settings.countryIso3166_2,
            googleAnalyticsId = mangoTracker.getAnalyticClientId().orEmpty(),
            languageIsoCode = settings.language.isoCode,
            products = bagitems,
            userId = (user as? LoggedUser)?.externalId
        )
    }

}
