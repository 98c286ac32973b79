/*
 * Data binding adapters that fill TextViews with garment prices and PriceDefinition values and set
 * their visibility. Each adapter reads Settings from settingsRepository and, when there are none,
 * usually returns without touching the view. Styling and currency conversion are left to
 * GarmentPriceFormatter, and resource strings to TextFormatter. The alternative-price adapters use
 * the first additional currency in the settings. Several adapters return from inside let or run
 * lambdas; because these standard functions are inline, that return ends the whole adapter.
 */
package com.pelmebex.core.presentation.viewbinding

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.domain.model.garment.GarmentPrice
import com.pelmebex.core.presentation.formatter.GarmentPriceFormatter
import com.pelmebex.core.presentation.formatter.TextFormatter
import com.pelmebex.settings.domain.Currency
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository

import javax.inject.Inject

class PriceBindingAdapters @Inject constructor(
    private val formatter: GarmentPriceFormatter,
    private val settingsRepository: SettingsRepository,
    private val textFormatter: TextFormatter,
) {
    fun formatted(
        definition: PriceDefinition?,
        style: GarmentPriceFormatter.FormatStyle = GarmentPriceFormatter.FormatStyle.Normal,
    ): String {
        // Without settings the result is an empty string instead of a formatted price.
        return settingsRepository.getBlockingOrNull()?.let { countryInfo: Settings ->
            formatted(definition, countryInfo, style)
        } ?: ""
    }

    private fun formatted(
        definition: PriceDefinition?,
        country: Settings,
        style: GarmentPriceFormatter.FormatStyle = GarmentPriceFormatter.FormatStyle.Normal,
        targetCurrency: Currency? = null,
    ): String {
        // A NaN value shows as the literal "NaN" rather than being
        // formatted. A null definition gives an empty string.
        val name = definition?.priceValue?.takeIf { it.isNaN() }?.let { "NaN" }
            ?: definition?.run {
                // A JustPriceWithCurrency keeps its own currency even when a target currency is
                // requested, so bindAdditionalPrice shows such a definition in that currency, not
                // in the additional one.
                val currency = (definition as? PriceDefinition.JustPriceWithCurrency)?.currency
                    ?: targetCurrency
                formatter.formatPriceValue(priceValue, country, style, targetCurrency = currency)
            }.orEmpty()
        // Example: textBefore "From" and a formatted price "9,99" give "From 9,99"; a NaN value
        // leaves only textBefore.
        return when (definition) {
            is PriceDefinition.AppendedPrice -> textFormatter.getString(definition.textBefore) +
                if (definition.priceValue.isNaN()) "" else " $name"
            is PriceDefinition.ReplacementPrice -> textFormatter.format(Simple.ResourceString(definition.textTemplate, name)).toString()
            else -> name
        }
    }

    /**
     * Always uses the Normal style, and the settings' main currency unless the definition carries
     * its own currency.
     */
    @BindingAdapter("price_definition")
    fun bindPrice(
        textView: TextView,
        definition: PriceDefinition?,
    ) {
        textView.text = formatted(definition)
    }

    /**
     * The same value in the country's first additional currency; hidden when it has none.
     */
    @BindingAdapter("additional_price_definition")
    fun bindAdditionalPrice(
        textView: TextView,
        definition: PriceDefinition?,
    ) {
        // Missing settings leave both text and visibility unchanged. A null definition with an
        // additional currency hides the view, and formatted still sets an empty text; with no
        // additional currency the text becomes null.
        val settings = settingsRepository.getBlockingOrNull() ?: return
        val currency = settings.additionalCurrencies.firstOrNull()
        textView.visibility = if (currency == null || definition == null) View.GONE else View.VISIBLE
        textView.text = currency?.let { formatted(definition, settings, targetCurrency = it) }
    }

    @BindingAdapter("actual_price")
    fun bindActualPrice(
        textView: TextView,
        price: GarmentPrice?,
    ) {
        // The return inside let leaves bindActualPrice before the assignment, so missing settings
        // keep the old text, while a null price clears it.
        textView.text = price?.let {
            val countryInfo: Settings = settingsRepository.getBlockingOrNull() ?: return
            formatter.formatGarmentActualPrice(textView.context, it, countryInfo)
        }
    }

    @BindingAdapter("actual_alternative_price")
    fun bindActualAlternativePrice(
        textView: TextView,
        price: GarmentPrice?,
    ) {
        val settings = settingsRepository.getBlockingOrNull() ?: return
        // Visibility depends only on whether an additional currency exists, so a null price clears
        // the text but leaves the view visible.
        textView.visibility = if (settings.additionalCurrencies.isEmpty()) View.GONE else View.VISIBLE

        textView.text = price?.run {
            // Without an additional currency the method ends here, and the already hidden view
            // keeps its old text.
            if (settings.additionalCurrencies.isEmpty()) return
            formatter.formatGarmentActualPrice(
                textView.context,
                this,
                settings,
                settings.additionalCurrencies.firstOrNull(),
            )
        }
    }

    @BindingAdapter("past_price")
    fun bindOlderPrice(
        textView: TextView,
        price: GarmentPrice?,
    ) {
        // Visibility changes only when both a price and settings are present; a null price clears
        // the text and leaves visibility as it was.
        textView.text = price?.run {
            formatter.formatGarmentPreviousPrice(
                context = textView.context,
                garmentPrice = this,
                countryInfo = settingsRepository.getBlockingOrNull() ?: return,
            ).apply {
                // For a price that is not discounted the formatter returns null, which hides the
                // view.
                textView.visibility = if (this.isNullOrBlank()) View.GONE else View.VISIBLE
            }
        }
    }

    @BindingAdapter("lowest_price")
    fun bindLowestPrice(
        textView: TextView,
        price: GarmentPrice?,
    ) {
        // Price history is checked first; when it is off, or settings are missing, the view is
        // hidden and its text is left untouched.
        if (settingsRepository.getBlockingOrNull()?.hasPriceHistory == true) {
            textView.text = price?.run {
                formatter.formatGarmentLowestPrice(
                    context = textView.context,
                    garmentPrice = this,
                    countryInfo = settingsRepository.getBlockingOrNull() ?: return,
                ).apply {
                    textView.visibility = if (this.isNullOrBlank()) View.GONE else View.VISIBLE
                }
            }
        } else {
            textView.visibility = View.GONE
        }
    }

    @BindingAdapter("past_alternative_price")
    fun bindOldAlternativePrice(
        textView: TextView,
        price: GarmentPrice?,
    ) {
        textView.text = price?.let {
            val settings = settingsRepository.getBlockingOrNull() ?: return
            formatter.formatGarmentPreviousPrice(
                textView.context,
                it,
                settings,
                settings.additionalCurrencies.firstOrNull(),
            ).apply {
                // Without an additional currency, no target currency reaches the formatter and the
                // text is still set, but the view is hidden.
                textView.visibility = if (this.isNullOrBlank() || settings.additionalCurrencies.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * The price as one text (previous and actual price, as the formatter joins them); a null
     * price clears the text, missing settings leave it as it was.
     */
    @BindingAdapter("joint_price")
    fun bindJointPriceRepr(textView: TextView, price: GarmentPrice?) {
        textView.text = price?.let { p ->
            formatter.jointPriceText(textView.context, p, settingsRepository.getBlockingOrNull() ?: return)
        }
    }

    /**
     * The lowest price in the first additional currency, shown only with price history and an
     * additional currency, as the lowest price and the alternative prices above are.
     */
    @BindingAdapter("lowest_alternative_price")
    fun bindLowestAlternativePrice(textView: TextView, price: GarmentPrice?) {
        val settings = settingsRepository.getBlockingOrNull() ?: return
        val currency = settings.additionalCurrencies.firstOrNull()
        if (!settings.hasPriceHistory || currency == null) {
            textView.visibility = View.GONE
            return
        }
        // A null price clears the text but keeps whatever visibility the view already had.
        textView.text = price?.let {
            formatter.formatGarmentLowestPrice(textView.context, it, settings, currency).apply {
                textView.visibility = if (this.isNullOrBlank()) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * The previous price (when there is one) and the actual price joined by a space.
     */
    @BindingAdapter("tmp_joint_binding")
    fun bindTmpJoint(textView: TextView, price: GarmentPrice?) {
        // The order is the reverse of jointPriceText: previous price, a space, then the actual
        // price, with no target currency passed for either part.
        textView.text = price?.let { p ->
            val spanStringBuilder = SpannableStringBuilder()
            val settings = settingsRepository.getBlockingOrNull() ?: return
            val previousPrice = formatter.formatGarmentPreviousPrice(textView.context, p, settings)
            if (previousPrice != null) {
                spanStringBuilder.append(previousPrice)
                    .append(" ")
            }
            spanStringBuilder.append(formatter.formatGarmentActualPrice(textView.context, p, settings))
            SpannedString(spanStringBuilder)
        }
    }

    /**
     * Every variant carries the raw amount in priceValue. formatted reads that amount and picks
     * the text layout by subtype; JustPrice and JustPriceWithCurrency fall to the plain branch.
     */
    sealed class PriceDefinition (val priceValue: Double) {
        class JustPriceWithCurrency(priceValue: Double, val currency: Currency) : PriceDefinition(priceValue)
        class JustPrice(priceValue: Double) : PriceDefinition(priceValue)
        // textBefore and textTemplate are string resource ids.
        class AppendedPrice(val textBefore: Int, priceValue: Double) : PriceDefinition(priceValue)
        class ReplacementPrice(val textTemplate: Int, priceValue: Double) : PriceDefinition(priceValue)
    }
}
