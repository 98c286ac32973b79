/*
 * Clears the customer's birthdate by sending an empty birthday to the repository's account update.
 * The locally stored birthdate is set to null only when that update reports AccountModified.
 */
package com.pelmebex.activities.customer.domain.usecase.modify

import com.pelmebex.activities.client.account.registry.domain.model.ModifyAccountResult
import com.pelmebex.activities.customer.domain.repository.UserRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject

class DeleteCustomerBirthdateUseCase
    @Inject
    constructor(
        private val userRepository: UserRepository,
    ) {
        suspend operator fun invoke(): Result<ModifyAccountResult> =
            try {
                // An empty birthday removes it from the account.
                val result =
                    userRepository.modifyAccountParams(
                        birthday = "",
                    )
                // A failed result, or any other ModifyAccountResult, leaves the stored birthdate
                // as it was.
                if (result.isSuccess && result.getOrNull() is ModifyAccountResult.AccountModified) {
                    userRepository.updateCustomerBirthdate(null)
                }
                // On failure, getOrThrow rethrows the repository's error and the Throwable branch
                // turns it back into Result.failure; on success the repository's value is
                // returned.
                Result.success(result.getOrThrow())
            } catch (e: CancellationException) {
                // Cancellation is passed on; any other error becomes a failed result.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
    }
