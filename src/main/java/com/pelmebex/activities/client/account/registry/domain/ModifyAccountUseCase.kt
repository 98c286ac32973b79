/*
 * Applies a partial update to the logged-in customer's account, sending only the optional fields
 * the caller sets. When every field is null, nothing is requested. Otherwise the country comes
 * from settings and the customer id from secured user data, and both go to the registries service
 * with the fields. The service result then becomes success, a validation-error payload or
 * success-without-change. Cancellation is rethrown, while any other throwable becomes a generic
 * error.
 */
package com.pelmebex.activities.client.account.registry.domain

import com.pelmebex.activities.client.account.registry.domain.model.Gender
import com.pelmebex.activities.client.account.registry.domain.model.ModifyAccountResult
import com.pelmebex.activities.client.account.registry.domain.model.RegistryInputField
import com.pelmebex.activities.client.account.registry.domain.service.RegistriesService
import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository
import com.pelmebex.activities.customer.domain.CustomerRepository
import com.pelmebex.activities.domain.usecase.BaseInlineCoroutineUseCase
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.domain.usecase.NoResult
import com.pelmebex.activities.domain.usecase.left
import com.pelmebex.activities.domain.usecase.right
import com.pelmebex.activities.salesforce.domain.SalesforceHelper
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.client.preferences.UserSecuredData
import com.pelmebex.core.error.FeatureError
import com.pelmebex.core.error.asFeatureError
import com.pelmebex.core.error.noCountryFeatureError
import com.pelmebex.core.error.unknownFeatureError

import org.threeten.bp.LocalDate

import timber.log.Timber

import kotlin.coroutines.cancellation.CancellationException

import javax.inject.Inject

/**
 * Modify current logged user account
 */
class ModifyAccountUseCase @Inject constructor(
    appThreadingModel: AppThreadingModel,
    private val settingsRepository: SettingsRepository,
    private val registriesService: RegistriesService,
    private val userSecuredData: UserSecuredData,
    private val salesforceHelper: SalesforceHelper,
    private val customerRepository: CustomerRepository
) : BaseInlineCoroutineUseCase<ModifyAccountUseCase.Param, NoResult>(appThreadingModel) {

    /**
     * A null field is passed to the service as null; a Param with every field null is answered
     * with success before any settings read or service call.
     */
    data class Param(
        val subscriptionLines: List<String>? = null,
        val name: String? = null,
        val postalCode: String? = null,
        val birthday: LocalDate? = null,
        val gender: Gender? = null
    )

    /**
     * Carries the fields the service rejected, so the caller can recover them from the
     * FeatureError built with asFeatureError.
     */
    data class ValidationErrors(
        val wrongFields: List<RegistryInputField.ModifyAccount>
    )

    override suspend fun performWork(params: Param): Either<FeatureError, NoResult> {
        return try {
            // For example, Param() with only defaults returns right(NoResult) here.
            if (allNull(
                    params.subscriptionLines,
                    params.name,
                    params.postalCode,
                    params.birthday,
                    params.gender
                )
            )
                return right(NoResult)
            // The country's mangoCode is sent with the request, so missing settings or a missing
            // country returns noCountryFeatureError before the service is called.
            val country = settingsRepository.getSettingsBlocking()?.country
                ?: return left(noCountryFeatureError)
            val customerId = userSecuredData.readonlyData.customerId
            // Gender is sent as its id, not as the enum value.
            when (val modifyAccountResult = registriesService.modifyAccount(
                customerId,
                params.subscriptionLines,
                params.name,
                params.postalCode,
                params.birthday,
                params.gender?.id,
                country.mangoCode
            )) {
                is ModifyAccountResult.AccountModified -> {
                    // These steps run only after a successful modify. If either throws, the catch
                    // below reports unknownFeatureError even though the account was already
                    // changed.
                    customerRepository.refreshCustomerData()
                    salesforceHelper.updateParams()
                    right(NoResult)
                }
                is ModifyAccountResult.ValidationErrors ->
                    left(ValidationErrors(modifyAccountResult.wrongFields).asFeatureError())
                // Treated as success, the same as the all-null short-circuit.
                ModifyAccountResult.NoParamsToModify -> right(NoResult)
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates; otherwise the Throwable catch
            // would turn it into unknownFeatureError.
            throw e
        } catch (e: Throwable) {
            // Any other failure, including one from the calls above, is logged and reported as
            // unknownFeatureError.
            Timber.e(e, "Error modifying user account")
            left(unknownFeatureError)
        }
    }
}

/**
 * Returns true when called with no arguments; allNull(null, "a") stops at the second element and
 * returns false.
 */
fun <T> allNull(vararg elements: T): Boolean {
    elements.forEach {
        if (it != null) {
            return false
        }
    }
    return true
}
