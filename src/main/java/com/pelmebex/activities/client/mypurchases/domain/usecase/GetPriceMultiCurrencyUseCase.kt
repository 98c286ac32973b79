/*
 * Formats a price in both the main currency and the first additional currency from settings, and
 * picks which of the two is the base from the currency the price came in. invoke builds price
 * definitions from the currency pair that obtainMultiCurrency picks, then passes each one to
 * PriceBindingAdapters.formatted.
 */
package com.pelmebex.activities.client.mypurchases.domain.usecase

import com.pelmebex.core.presentation.viewbinding.PriceBindingAdapters
import com.pelmebex.core.presentation.viewbinding.PriceBindingAdapters.PriceDefinition.JustPriceWithCurrency
import com.pelmebex.settings.domain.Currency
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject

class GetPriceMultiCurrencyUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val priceBindingAdapters: PriceBindingAdapters
) {

    operator fun invoke(
        params: Params
    ): Result {
        // A NaN value or an empty currency code gives two empty strings without reading settings.
        if (params.value.isNaN() || params.currency.isEmpty()) {
            return Result()
        }

        val (multiCategoryCurrency, multiCategoryAdditionalCurrency) =
            obtainMultiCurrency(params)
        val multiPrice = multiCategoryCurrency?.let {
            JustPriceWithCurrency(params.value, multiCategoryCurrency)
        }
        val multiAdditionalPrice = multiCategoryAdditionalCurrency?.let {
            JustPriceWithCurrency(
                params.value,
                multiCategoryAdditionalCurrency
            )
        }
        return with(priceBindingAdapters) {
            Result(formatted(multiPrice), formatted(multiAdditionalPrice))
        }
    }

    private fun obtainMultiCurrency(params: Params): Pair<Currency?, Currency?> {
        // Without settings neither currency is known, so both price definitions end up null.
        val settings = settingsRepository.getBlockingOrNull() ?: return null to null
        when {
            params.currency == settings.currency.iso -> {
                return settings.currency.copy(
                    factor = 1.0
                ) to settings.additionalCurrencies.firstOrNull()
            }

            settings.additionalCurrencies.any { it.iso == params.currency } -> {
                val baseCurrency = settings.additionalCurrencies.first().copy(
                    factor = 1.0
                )
                // The main currency gets the inverse of the first additional currency's factor.
                // For a factor of 4.0 it becomes 0.25, while that additional currency becomes the
                // base at 1.0.
                val additionalCurrency = settings.currency.copy(
                    factor = 1f/settings.additionalCurrencies.first().factor
                )
                return baseCurrency to additionalCurrency
            }

            else -> return null to null
        }
    }

    data class Params(val value: Double, val currency: String)
    data class Result(val mainPrice: String = "", val additionalPrice: String = "")
}
