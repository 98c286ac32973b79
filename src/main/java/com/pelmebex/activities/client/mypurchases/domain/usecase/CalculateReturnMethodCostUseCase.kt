/*
 * Turns a return method price into a formatted price and a country-specific date, both returned as
 * strings in a Result. The price is formatted with the currency from settings, and a formatting
 * failure becomes an empty string. When that happens both fields come back empty. Otherwise the
 * date is looked up by the settings country code in a JSON map that the feature switch holds.
 */
package com.pelmebex.activities.client.mypurchases.domain.usecase

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.pelmebex.core.domain.formatter.PriceFormatterUseCase
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.settings.domain.SettingsRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject

class CalculateReturnMethodCostUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val getPriceFormatterUseCase: PriceFormatterUseCase,
    private val featureSwitch: FeatureSwitch,
    private val mapper: ObjectMapper
) {
    suspend operator fun invoke(returnMethodPrice: Double): Result<ReturnCost> {
        // Cancellation is rethrown; any other error becomes a failed Result
        return try {
            val formattedReturnMethodPrice = getFormattedPrice(returnMethodPrice)

            Result.success(
                if (formattedReturnMethodPrice.isNotEmpty()) {
                    val countryId = settingsRepository.get().code
                    generateReturnCost(formattedReturnMethodPrice, getCostDate(countryId))
                } else {
                    // An empty price means formatting failed, so no date is looked up either.
                    generateReturnCost("", "")
                }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    data class ReturnCost(
        val price: String,
        val date: String
    )

    private fun generateReturnCost(price: String, date: String) = ReturnCost(price, date)

    private suspend fun getFormattedPrice(price: Double): String {
        /**
         * Formatter failures are folded into an empty string instead of being passed on to the
         * caller.
         */
        return getPriceFormatterUseCase(price, settingsRepository.get().currency.iso).fold(
            onSuccess = { formattedPrice ->
                formattedPrice.formattedPrice
            },
            onFailure = { "" }
        )
    }

    private fun getCostDate(countryId: String): String {
        // Parses the feature switch value as a JSON object mapping country codes to date strings;
        // malformed JSON throws here, and invoke returns that as a failed Result.
        return mapper.readValue<Map<String, String>>(
            featureSwitch.getCountriesWithFutureReturnCost(),
            object : TypeReference<Map<String, String>>() {}
        ).run {
            // A country absent from the map gets an empty date rather than an exception.
            return if (containsKey(countryId)) {
                getValue(countryId)
            } else {
                ""
            }
        }
    }

}
