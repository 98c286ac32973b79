/*
 * Checks a newsletter selection, skips saving when it matches the logged user's current
 * contactability, and otherwise saves it and then refreshes customer data. Expected outcomes come
 * back inside Result.success as a SaveSubscriptionResult. Throwables the inner handler does not
 * turn into GenericError, such as a failed user lookup, become Result.failure.
 */
package com.pelmebex.activities.client.subscriptions.domain.usecases

import com.pelmebex.activities.client.subscriptions.domain.SubscriptionRepo
import com.pelmebex.activities.client.subscriptions.domain.model.SaveSubscriptionResult
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.customer.domain.usecase.RefreshCustomerDataUseCase
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import java.util.concurrent.CancellationException
import javax.inject.Inject

class SaveSubscriptionUseCase @Inject constructor(
    private val subscriptionRepo: SubscriptionRepo,
    private val userRepository: UserRepository,
    private val refreshCustomerDataUseCase: RefreshCustomerDataUseCase
) {

    suspend operator fun invoke(
        channels: List<String>,
        lines: List<String>,
        language: String
    ): Result<SaveSubscriptionResult> = try {
        Result.success(
            when {
                // Only exactly one empty list is rejected. When both are empty, neither branch
                // matches, so the empty selection is compared and saved like any other.
                channels.isEmpty() && lines.isNotEmpty() -> SaveSubscriptionResult.NoChannelSelectedError
                channels.isNotEmpty() && lines.isEmpty() -> SaveSubscriptionResult.NoLinesSelectedError
                else -> {
                    // The cast throws if the snapshot user is not a LoggedUser. This happens
                    // outside the inner try, so it ends as Result.failure rather than
                    // GenericError.
                    val user = userRepository.getSnapshotUser() as LoggedUser

                    // List equality is order-sensitive: channels [a, b] against stored [b, a]
                    // counts as a change and is saved.
                    if (channels == user.contactability.channels &&
                        lines == user.contactability.lines && user.contactability.language == language
                    ) {
                        SaveSubscriptionResult.NoChangesResult
                    } else {
                        try {
                            subscriptionRepo.saveNewsletterConfig(channels, lines, language)
                            // Runs only after a successful save. If the refresh fails, the result
                            // is still GenericError even though the save went through.
                            refreshCustomerDataUseCase.invoke()
                            SaveSubscriptionResult.Success
                        } catch (e: CancellationException) {
                            throw e
                        } catch (_: Exception) {
                            SaveSubscriptionResult.GenericError
                        }
                    }
                }
            }
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
