/*
 * Sends the non-null fields of a Param to the repository's account update and, only when the
 * result is AccountModified, pushes the same fields through the repository's per-field update
 * methods. Any failure along the way comes back as a failed Result, while cancellation is
 * rethrown.
 */
package com.pelmebex.activities.customer.domain.usecase

import com.pelmebex.activities.client.account.registry.domain.model.ModifyAccountResult
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.core.client.preferences.datastore.domain.Gender
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.datetime.LocalDate

/**
 * Modify customer parameters of the current user
 *
 * All params which has been set will be modified, all others will be leaved as they are
 *
 * @see ModifyAccountResult
 */
class ModifyCustomerParamsUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    suspend operator fun invoke(params: Param): Result<ModifyAccountResult> {
        return try {
            // getOrThrow turns a failed repository Result into an exception, so it reaches the
            // catch below and no per-field update runs.
            val modifyAccountResult: ModifyAccountResult = userRepository.modifyAccountParams(
                name = params.name,
                birthday = params.birthday?.toString(),
                gender = params.gender?.id,
                email = params.email,
                password = params.password,
                verificationPassword = params.verificationPassword,
                phoneCountry = params.phone?.countryIso,
                phoneNumber = params.phone?.phone,
                phonePrefix = params.phone?.prefix
            ).getOrThrow()

            // Any other ModifyAccountResult is returned as success without calling any per-field
            // update.
            if (modifyAccountResult is ModifyAccountResult.AccountModified) {
                // An empty name is passed as null, so setting "" clears the username.
                params.name?.let { userRepository.updateUsername(it.ifEmpty { null }) }
                params.email?.let { userRepository.updateEmail(it) }
                params.phone?.let { userRepository.updatePhone(it.phone, it.prefix) }
                params.birthday?.let { userRepository.updateCustomerBirthdate(it) }
                params.gender?.let { userRepository.updateGender(it) }
            }

            Result.success(modifyAccountResult)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not wrapped into a failed Result.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * A null field is left out of the change.
     */
    data class Param(
        val birthday: LocalDate? = null,
        val name: String? = null,
        val email: String? = null,
        val phone: PhoneParam? = null,
        val gender: Gender? = null,
        val password: String? = null,
        val verificationPassword: String? = null
    )

    data class PhoneParam(
        val prefix: String,
        val phone: String,
        val countryIso: String
    )
}
