/*
 * Sends a partial customer profile update to the repository and, once the account is reported
 * modified, refreshes customer data without external details. Param carries the fields to change.
 * A request with every field null returns NoParamsToModify without any repository call. Thrown
 * errors become Result.failure, while cancellation is rethrown.
 */
package com.pelmebex.activities.customer.domain.usecase.modify

import com.pelmebex.activities.client.account.registry.domain.model.ModifyAccountResult
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.customer.domain.usecase.RefreshCustomerDataUseCase
import com.pelmebex.core.client.preferences.datastore.domain.Gender
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.datetime.LocalDate

class ModifyCustomerUseCase
    @Inject
    constructor(
        private val userRepository: UserRepository,
        private val refreshCustomerDataUseCase: RefreshCustomerDataUseCase,
    ) {
        suspend operator fun invoke(params: Param): Result<ModifyAccountResult> =
            try {
                // For example, Param() takes this branch, while Param(name = "A") reaches the
                // repository.
                if (allNull(
                        params.subscriptionLines,
                        params.name,
                        params.postalCode,
                        params.birthday,
                        params.gender,
                    )
                ) {
                    Result.success(ModifyAccountResult.NoParamsToModify)
                } else {
                    // Gender is sent as its id; a null gender stays null.
                    val result =
                        userRepository.modifyAccount(
                            subscriptions = params.subscriptionLines,
                            name = params.name,
                            postalCode = params.postalCode,
                            birthday = params.birthday,
                            gender = params.gender?.id,
                        )

                    if (result.isSuccess && result.getOrNull() is ModifyAccountResult.AccountModified) {
                        // The refresh runs only after a confirmed modification and its return
                        // value is not used; anything it throws makes this call fail even though
                        // the account was already changed.
                        refreshCustomerDataUseCase(externalDetails = false)
                    }

                    // The repository's Result is returned as it came, so a failure it carries
                    // passes through here without being rethrown.
                    result
                }
            } catch (e: CancellationException) {
                // Cancellation is passed on; any other error becomes a failed result.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

        data class Param(
            val subscriptionLines: List<String>? = null,
            val name: String? = null,
            val postalCode: String? = null,
            val birthday: LocalDate? = null,
            val gender: Gender? = null,
        )
    }
