/*
 * Turns a GarmentPrice into styled text for the actual, previous and lowest price, and also
 * formats bare amounts. Each method first converts the amount by multiplying it by the target
 * currency's factor, using 1.0 when there is no target currency. It then picks the target
 * currency, or else the currency matching the price's ISO code. FormatAdapter turns the amount
 * into a string, and the result is wrapped in color and strikethrough spans. The joining methods
 * reuse the actual-price and previous-price methods, and every style value comes from one Options
 * instance built at construction.
 */
package com.pelmebex.core.presentation.formatter.impl

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString

import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.strikeThrough

import com.pelmebex.activities.R
import com.pelmebex.core.domain.model.garment.GarmentPrice
import com.pelmebex.core.presentation.formatter.GarmentPriceFormatter
import com.pelmebex.core.presentation.formatter.GarmentPriceFormatter.FormatStyle
import com.pelmebex.core.presentation.formatter.GarmentPriceFormatter.NullVisibilityAdapter
import com.pelmebex.core.presentation.formatter.GarmentPriceFormatter.Options
import com.pelmebex.settings.domain.Currency
import com.pelmebex.settings.domain.Settings

import javax.inject.Inject

import timber.log.Timber

class StandardGarmentPriceFormatter @Inject constructor() : GarmentPriceFormatter {

    private val formatAdapter = FormatAdapter()

    /**
     * This is a getter, so it reads formatterOptions on each access; that is why it can sit above
     * that field, which an initializer could not.
     */
    override val nullVisibilityAdapter: NullVisibilityAdapter
        get() = formatterOptions.nullVisibility

    private val formatterOptions = defaultOptions()

    override fun formatGarmentActualPrice(
        context: Context,
        garmentPrice: GarmentPrice,
        countryInfo: Settings,
        targetCurrency: Currency?,
    ): CharSequence {
        // Example: an actualPrice of 20.0 with a target currency whose factor is 1.5 gives 30.0 in
        // that currency; with no target currency the amount stays 20.0 and properCurrencyIso
        // supplies the currency.
        return buildSpannedString {
            formatAdapter.compatFormat(
                price = garmentPrice.actualPrice * (targetCurrency?.factor ?: 1.0),
                currency = targetCurrency ?: garmentPrice.properCurrencyIso(countryInfo),
                mangoCountry = countryInfo,
            ).also { formattedPrice ->
                if (garmentPrice.isDiscountedPrice()) {
                    // Only discounted prices get the discount color span; otherwise the same
                    // string is appended without styling.
                    color(ContextCompat.getColor(context, formatterOptions.discountedTextColorId)) {
                        append(formattedPrice)
                    }
                } else {
                    append(formattedPrice)
                }
            }
        }
    }

    override fun formatGarmentPreviousPrice(
        context: Context,
        garmentPrice: GarmentPrice,
        countryInfo: Settings,
        targetCurrency: Currency?,
    ): CharSequence? {
        // Returns null for a price that is not discounted, so callers can hide the view; the
        // crossed-out amount goes through the same conversion as the actual price.
        return if (garmentPrice.isDiscountedPrice()) {
            buildSpannedString {
                formatAdapter.compatFormat(
                    price = garmentPrice.crossedOutPrice * (targetCurrency?.factor ?: 1.0),
                    currency = targetCurrency ?: garmentPrice.properCurrencyIso(countryInfo),
                    mangoCountry = countryInfo,
                )
                    .also { previousPrice: String ->
                        color(
                            color = ContextCompat.getColor(
                                context,
                                formatterOptions.oldPriceColorId,
                            ),
                            builderAction = {
                                strikeThrough {
                                    append(previousPrice)
                                }
                            },
                        )
                    }
            }
        } else {
            null
        }
    }

    override fun formatGarmentLowestPrice(
        context: Context,
        garmentPrice: GarmentPrice,
        countryInfo: Settings,
        targetCurrency: Currency?,
    ): CharSequence? {
        // Returns null unless the price has a lowest price; the amount is formatted before
        // building, then appended inside a color span with strikethrough nested in it.
        return if (garmentPrice.hasLowestPrice()) {
            val lowestPrice = formatAdapter.compatFormat(
                garmentPrice.lowestPrice * (targetCurrency?.factor ?: 1.0),
                targetCurrency ?: garmentPrice.properCurrencyIso(countryInfo),
                countryInfo,
            )
            buildSpannedString {
                color(
                    color = ContextCompat.getColor(
                        context,
                        formatterOptions.lowestPriceColorId,
                    ),
                    builderAction = {
                        strikeThrough {
                            append(lowestPrice)
                        }
                    },
                )
            }
        } else {
            null
        }
    }

    override fun jointPriceText(
        context: Context,
        garmentPrice: GarmentPrice,
        countryInfo: Settings,
    ): CharSequence {
        // The actual price comes first, then a space and the previous price, only when
        // formatGarmentPreviousPrice returns non-null. No targetCurrency is passed, so the
        // interface's default applies to both parts. Copying into a SpannableStringBuilder keeps
        // the actual price's spans, and SpannedString makes the result read-only.
        return formatGarmentActualPrice(context, garmentPrice, countryInfo).let { bigPrice: CharSequence ->
            SpannedString(
                SpannableStringBuilder(bigPrice).apply {
                    formatGarmentPreviousPrice(context, garmentPrice, countryInfo)?.let { previousPrice ->
                        append(" ").append(previousPrice)
                    }
                }
            )
        }
    }

    override fun joinPriceTextWithLineBreak(
        context: Context,
        garmentPrice: GarmentPrice,
        countryInfo: Settings,
    ): CharSequence {
        // Same as jointPriceText, except that a line break puts the previous price on its own
        // line.
        return formatGarmentActualPrice(context, garmentPrice, countryInfo).let { bigPrice: CharSequence ->
            SpannedString(
                SpannableStringBuilder(bigPrice).apply {
                    formatGarmentPreviousPrice(context, garmentPrice, countryInfo)?.let { previousPrice ->
                        append("\n").append(previousPrice)
                    }
                }
            )
        }
    }

    override fun formatPriceValue(
        value: Double,
        countryInfo: Settings,
        style: FormatStyle,
        targetCurrency: Currency?,
    ): String {
        // Unlike the garment methods, this uses the settings' main currency directly when no
        // target currency is given, with no ISO lookup.
        return formatAdapter.compatFormat(
            price = value * (targetCurrency?.factor ?: 1.0),
            currency = targetCurrency ?: countryInfo.currency,
            mangoCountry = countryInfo,
            style = style,
        )
    }

    /**
     * The main currency is used when its ISO matches currencyIso; otherwise the first additional
     * currency with that ISO is used; otherwise a warning is logged and the main currency is used.
     * Example: with main EUR and additional [USD], a USD price gives USD and a GBP price gives
     * EUR.
     */
    private fun GarmentPrice.properCurrencyIso(countryInfo: Settings): Currency =
        if (countryInfo.currency.iso == currencyIso) {
            countryInfo.currency
        } else {
            countryInfo.additionalCurrencies.firstOrNull { currency ->
                currency.iso == currencyIso
            }
        } ?: run {
            Timber.w("Given price without currency units, will use user defaults")
            countryInfo.currency
        }

    companion object {
        /**
         * The arguments are positional, so their order must follow the parameters of Options:
         * three color resource ids, then the ToGone null-visibility value.
         */
        private fun defaultOptions() = Options(
            R.color.red70,
            R.color.content1,
            R.color.content2,
            NullVisibilityAdapter.ToGone,
        )
    }
}
