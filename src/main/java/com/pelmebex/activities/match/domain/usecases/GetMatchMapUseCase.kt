/*
 * Builds one match-map request and hands it to the tree repository, returning that repository's
 * Result unchanged. Depth, the swipe lists, the stump and firstFetch pass straight through from
 * the caller. The use case adds only context it looks up itself: the logged user's external id,
 * the country ISO code from settings, and a shop id when none is given. Settings are read before
 * the fetch, so a settings error ends the call before any request is made.
 */
package com.pelmebex.activities.match.domain.usecases

import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.match.domain.entity.MatchMap
import com.pelmebex.activities.match.domain.tree.entity.MatchResults
import com.pelmebex.activities.match.domain.tree.repository.MatchTreeRepository
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.settings.domain.SettingsRepository
import com.pelmebex.settings.domain.shopId
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class GetMatchMapUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val repository: MatchTreeRepository,
    private val settingsRepository: SettingsRepository,
    private val preferencesHelper: PreferencesHelper,
) {

    suspend operator fun invoke(
        subBrandId: String?,
        depth: Int,
        likes: List<String>? = null,
        dislikes: List<String>? = null,
        superLikes: List<String>? = null,
        blocked: List<String>? = null,
        stump: MatchResults? = null,
        firstFetch: Boolean = true
    ): Result<MatchMap> {
        // Null for any user that is not a LoggedUser, so guests fetch with no external id.
        val loyaltyId = (userRepository.getSnapshotUser() as? LoggedUser)?.externalId
        // Settings that cannot be read come back as a failed Result, so the game shows its error.
        val settings = try {
            settingsRepository.get()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops, instead of being turned into
            // a failed Result.
            throw e
        } catch (e: Exception) {
            return Result.failure(e)
        }
        // shopId prefers the passed subBrandId; when it is null, the shopId of the currently
        // selected brand is used instead.
        return repository.fetchMatchMap(
            shopId = subBrandId ?: preferencesHelper.getSelectedBrand().shopId,
            depth = depth,
            likes = likes,
            dislikes = dislikes,
            superLikes = superLikes,
            blocked = blocked,
            countryIsoCode = settings.country.isoCode,
            externalId = loyaltyId,
            stump = stump,
            firstFetch = firstFetch
        )
    }
}
