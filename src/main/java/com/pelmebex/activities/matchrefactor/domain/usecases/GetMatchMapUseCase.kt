/*
 * Fetches a match map for the current user, sub-brand and country, and returns the repository's
 * Result as it comes. The logged-in user's external id and the country ISO code from settings are
 * gathered first, then passed to MatchTreeRepository.fetchMatchMap with the caller's lists, stump
 * and firstFetch flag.
 */
package com.pelmebex.activities.matchrefactor.domain.usecases

import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.match.domain.tree.entity.MatchResults
import com.pelmebex.activities.match.domain.tree.repository.MatchTreeRepository
import com.pelmebex.activities.match.domain.entity.MatchMap
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject

class GetMatchMapUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val repository: MatchTreeRepository,
    private val settingsRepository: SettingsRepository,
    private val preferencesHelper: PreferencesHelper,
) {

    suspend operator fun invoke(
        subBrandId: String,
        depth: Int,
        likes: List<String>? = null,
        dislikes: List<String>? = null,
        superLikes: List<String>? = null,
        blocked: List<String>? = null,
        stump: MatchResults? = null,
        firstFetch: Boolean = true,
    ): Result<MatchMap> {
        // A user that is not a LoggedUser gives a null externalId, and the fetch still goes ahead
        // with that null.
        val user = userRepository.getSnapshotUser() as? LoggedUser
        val externalId = user?.externalId
        val settings = settingsRepository.get()
        // An empty subBrandId falls back to the shop saved in preferences: "" uses
        // getSelectedShop(), while "abc" is used as given.
        val shop = subBrandId.ifEmpty { preferencesHelper.getSelectedShop() }
        return repository.fetchMatchMap(
            shop, depth, likes, dislikes, superLikes, blocked, settings.country.isoCode, externalId,
            stump, firstFetch
        )
    }
}
