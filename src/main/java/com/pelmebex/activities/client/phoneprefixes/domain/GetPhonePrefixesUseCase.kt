/*
 * Loads phone prefixes from the repository, sorts them by country name with the user's
 * input-locale collator, and returns a Result instead of throwing.
 */
package com.pelmebex.activities.client.phoneprefixes.domain

import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel
import com.pelmebex.core.util.UserInputLocaleProvider
import java.util.concurrent.CancellationException
import javax.inject.Inject

class GetPhonePrefixesUseCase @Inject constructor(
    private val phonePrefixesRepo: PhonePrefixesRepo,
    private val userInputProvider: UserInputLocaleProvider
) {
    suspend operator fun invoke(): Result<List<PhonePrefixModel>> = try {
        // The collator is read on every comparison, which gives a locale-aware order rather than
        // raw string order.
        Result.success(
            phonePrefixesRepo
                .getPhonePrefixes()
                .sortedWith { model1, model2 ->
                    userInputProvider.currentInputCollator
                        .compare(model1.countryDescription, model2.countryDescription)
                }
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine can stop
        throw e
    } catch (e: Throwable) {
        // Any other error, including a repository failure, becomes a failed Result instead of
        // propagating.
        Result.failure(e)
    }
}
