/*
 * Sends the side, colour and reference of a chosen product for one step of a game. The user id and
 * country are read first inside one try. A failure there returns a failed Result without any
 * request. Otherwise the repository's Result is returned unchanged.
 */
package com.pelmebex.activities.thisorthat.domain.usecases

import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.thisorthat.domain.entity.ProductOption
import com.pelmebex.activities.thisorthat.domain.repository.ThisOrThatRepository
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Records that [ProductOption] was chosen in step stepId of game thisOrThatId, for the logged
 * customer (no user id when nobody is logged in) in the current country.
 */
class SendThisOrThatSelectionUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val settingsRepository: SettingsRepository,
    private val thisOrThatRepository: ThisOrThatRepository,
) {

    suspend operator fun invoke(
        thisOrThatId: String,
        stepId: String,
        product: ProductOption,
    ): Result<Unit> {
        // An empty customer id becomes null, so a logged-out user sends no id.
        val (userId, countryId) = try {
            userRepository.getSnapshotUser().customerIdOrEmpty.ifEmpty { null } to
                settingsRepository.get().id.countryId
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not turned into a failed Result.
            throw e
        } catch (e: Exception) {
            return Result.failure(e)
        }
        // product.option.selection gives "left" or "right", never the analytics label.
        return thisOrThatRepository.sendSelection(
            id = thisOrThatId,
            stepId = stepId,
            userId = userId,
            countryId = countryId,
            selection = product.option.selection,
            color = product.color,
            ref = product.ref,
        )
    }
}
