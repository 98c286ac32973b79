/*
 * Records a customer's acceptance of consents for a section. It forwards the request parameters,
 * along with the country and language ISO codes from the stored settings, to the user service. The
 * outcome is reduced to either NoResult or a FeatureError.
 */
package com.pelmebex.activities.client.rgpd.domain.usecases

import com.pelmebex.activities.client.account.domain.UserService
import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository
import com.pelmebex.activities.domain.usecase.BaseCoroutineUseCase
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.domain.usecase.NoResult
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.error.FeatureError
import com.pelmebex.core.error.asFeatureError

import java.util.Locale

import javax.inject.Inject

class AcceptRGPDUseCase @Inject constructor(
        appThreadingModel: AppThreadingModel,
        private val settingsRepository: SettingsRepository,
        private val userService: UserService
) : BaseCoroutineUseCase<AcceptRGPDUseCase.Params, NoResult>(appThreadingModel) {

    /**
     * consents is passed unchanged as the service's consent list, so an empty list is forwarded as
     * it is.
     */
    data class Params(
            val customerId: String,
            val section: String,
            val consents: List<String>,
            val modal: Boolean
    )


    /**
     * requireNotNull throws IllegalArgumentException when no settings are stored, so this call
     * fails instead of returning a Left. Inside with, country and language are read from that
     * settings object.
     */
    override suspend fun performWork(params: Params): Either<out FeatureError, NoResult> =
            with(requireNotNull(settingsRepository.getSettingsBlocking())) {
                /**
                 * The language code is lowercased with the root locale, whatever the device's. A Left error
                 * is wrapped as a FeatureError, and a Right result becomes NoResult.
                 */
                when (val result = userService.acceptRGPD(
                        customerId = params.customerId,
                        section = params.section,
                        consent = params.consents,
                        modal = params.modal,
                        country = country.isoCode,
                        language = language.isoCode.lowercase(Locale.ROOT)
                )) {
                    is Either.Right -> Either.Right(NoResult)
                    is Either.Left -> Either.Left(result.a.asFeatureError())
                }


            }
}
