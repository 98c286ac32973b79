/*
 * Collects the request context and passes it to MatchTreeRepository.fetchMatchTree. The caller
 * supplies depth, the reaction lists and an optional stump. The use case adds the external id from
 * the current user snapshot, the shop id from the selected brand and the country ISO code from
 * settings. The repository's Result is returned unchanged.
 */
package com.pelmebex.activities.match.domain.tree.usecase

import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.match.domain.tree.entity.MatchResults
import com.pelmebex.activities.match.domain.tree.entity.MatchTree
import com.pelmebex.activities.match.domain.tree.repository.MatchTreeRepository
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.settings.domain.SettingsRepository
import com.pelmebex.settings.domain.shopId
import javax.inject.Inject

class GetMatchTreeUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val repository: MatchTreeRepository,
    private val settingsRepository: SettingsRepository,
    private val preferencesHelper: PreferencesHelper
    ) {
    suspend operator fun invoke(
        depth: Int,
        likes : List<String>? = null,
        dislikes: List<String>? = null,
        superLikes: List<String>? = null,
        blocked : List<String>? = null,
        stump: MatchResults? = null
    ): Result<MatchTree> {
        val logged = userRepository.getSnapshotUser()
        // The as? cast gives null when the snapshot is not a LoggedUser, and the fetch still runs
        // with a null external id.
        val externalId = (logged as? LoggedUser)?.externalId
        val settings = settingsRepository.get()
        val shopId = preferencesHelper.getSelectedBrand().shopId
        val isoCode = settings.country.isoCode

        // Arguments are passed by position in the interface's order, so a swapped pair of String?
        // values such as shopId and isoCode would still compile.
        return repository.fetchMatchTree(
            shopId,
            depth,
            likes,
            dislikes,
            superLikes,
            blocked,
            isoCode,
            externalId,
            stump
        )
    }
}
