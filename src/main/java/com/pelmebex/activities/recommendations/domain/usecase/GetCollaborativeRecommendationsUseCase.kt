/*
 * Builds a collaborative recommendations request from the current settings, the analytics client
 * id and the snapshot user, and hands it to the recommendations repository. The no-argument invoke
 * reads the selected brand's id and forwards to the brand overload, so both entry points build the
 * request the same way.
 */
package com.pelmebex.activities.recommendations.domain.usecase

import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.recommendations.domain.RecommendationsRepository
import com.pelmebex.activities.recommendations.domain.model.Recommendations
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.settings.domain.SettingsRepository

import javax.inject.Inject

class GetCollaborativeRecommendationsUseCase @Inject constructor(
    private val recommendationsService: RecommendationsRepository,
    private val mangoTracker: MangoTracker,
    private val settingsRepository: SettingsRepository,
    private val userRepository: UserRepository,
    private val preferencesHelper: PreferencesHelper,
) {

    suspend operator fun invoke(): Result<Recommendations> =
        invoke(preferencesHelper.selectedBrand.id)

    suspend operator fun invoke(brandId: String): Result<Recommendations> {
        val settings = settingsRepository.get()
        // A userId is sent only when the snapshot user is a LoggedUser, using its externalId; any
        // other kind of user sends null.
        val user = userRepository.getSnapshotUser()
        // A missing analytics client id is sent as an empty string, and the repository's Result is
        // returned as is, with no extra error handling.
        return recommendationsService.getCollaborativeRecommendations(
            countryIsoCode = settings.countryIso3166_2,
            googleAnalyticsId = mangoTracker.getAnalyticClientId().orEmpty(),
            languageIsoCode = settings.language.isoCode,
            brandId = brandId,
            userId = ((user as? LoggedUser)?.externalId)
        )
    }

}
