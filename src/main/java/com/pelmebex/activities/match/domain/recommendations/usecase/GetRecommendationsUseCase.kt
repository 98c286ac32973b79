/*
 * Gathers the context a recommendation request needs and forwards the caller's lists to
 * RecommendationsRepository. It reads the user snapshot for an external id, the settings for the
 * country ISO code and a shop id, then returns the repository's Result unchanged.
 */
package com.pelmebex.activities.match.domain.recommendations.usecase

import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.match.domain.recommendations.repository.RecommendationsRepository
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.product.domain.model.Id
import com.pelmebex.settings.domain.SettingsRepository
import com.pelmebex.settings.domain.shopId

import javax.inject.Inject

import kotlin.Result

class GetRecommendationsUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val repository: RecommendationsRepository,
    private val settingsRepository: SettingsRepository,
    private val preferencesHelper: PreferencesHelper
) {

    /**
     * blocked defaults to null and numRecs to 20, both passed through; a user that is not a
     * LoggedUser gives a null externalId.
     */
    suspend operator fun invoke(
        subBrandId: String?,
        likes: List<String>,
        dislikes: List<String>,
        superLikes: List<String>,
        blocked: List<String>? = null,
        numRecs: Int = 20
    ): Result<List<Id>> {
        // get the externalId from the user if it exists
        val externalId = (userRepository.getSnapshotUser() as? LoggedUser)?.externalId

        // get country code from settings
        val settings = settingsRepository.get()

        // get the shopId from the subBrandId or the selected brand
        val shopId = subBrandId ?: preferencesHelper.getSelectedBrand().shopId
        val isoCode = settings.country.isoCode

        // shopId and isoCode are both Strings, so swapping their positions here would still
        // compile.
        return repository.fetchRecommendations(
            shopId, likes, dislikes, superLikes, blocked, isoCode, numRecs, externalId
        )
    }
}
