/*
 * Turns prices into TextView text for data binding, always formatted for the country currently
 * selected in the config repository. A PriceDefinition chooses how the number joins resource text:
 * alone, after a prefix string, or inserted into a template. The GarmentPrice adapters hand the
 * work to the garment price formatter for actual, previous and joint prices, and one of them also
 * switches the view's visibility through the formatter's null-visibility adapter. With no selected
 * country, the definition path yields an empty string, while the GarmentPrice adapters return
 * early and leave the existing text as it was.
 */
package com.pelmebex.activities.core.presentation.viewbinding

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.pelmebex.activities.client.config.domain.model.ConfigRepo
import com.pelmebex.activities.core.bindingadapter.Simple
import com.pelmebex.activities.core.domain.model.garment.GarmentPrice
import com.pelmebex.activities.core.presentation.formatter.GarmentPriceFormatter
import com.pelmebex.activities.core.presentation.formatter.TextFormatter
import javax.inject.Inject

class PriceBindingAdapters @Inject constructor(
    private val formatter: GarmentPriceFormatter,
    private val configRepo: ConfigRepo,
    private val textFormatter: TextFormatter
) {

    /**
     * A price value plus how to show it; the Int fields are string resource ids resolved through
     * TextFormatter.
     */
    sealed class PriceDefinition(val priceValue: Double) {
        class JustPrice(priceValue: Double) : PriceDefinition(priceValue)
        /**
         * Shown as the resolved prefix text, a space, then the formatted price.
         */
        class AppendedPrice(val textBefore: Int, priceValue: Double) : PriceDefinition(priceValue)
        /**
         * The formatted price is passed as the argument of this template resource.
         */
        class ReplacementPrice(val textTemplate: Int, priceValue: Double) : PriceDefinition(priceValue)
    }

    @BindingAdapter("price_definition")
    fun TextView.bindPrice(definition: PriceDefinition?) {
        // The receiver is the bound view and the definition arrives as the attribute value.
        text = formatted(definition)
    }

    /**
     * A null definition or no selected country gives an empty string; otherwise the value is
     * formatted in the given style, Normal by default.
     */
    fun formatted(
        definition: PriceDefinition?,
        style: GarmentPriceFormatter.FormatStyle = GarmentPriceFormatter.FormatStyle.Normal
    ) = when {
        definition == null -> ""
        else -> {
            val selectedCountry = configRepo.selectedCountry
            if (selectedCountry == null) {
                ""
            } else {
                if (definition.priceValue.isNaN()) {
                    val priceNaN = "NaN"
                    when (definition) {
                        is PriceDefinition.JustPrice -> priceNaN
                        is PriceDefinition.AppendedPrice -> textFormatter.getString(definition.textBefore)
                        is PriceDefinition.ReplacementPrice -> textFormatter.format(
                            Simple.ResourceString(
                                definition.textTemplate,
                                priceNaN
                            )
                        ).toString()
                    }
                } else {
                    val priceValue = formatter.formatPriceValue(
                        definition.priceValue,
                        selectedCountry,
                        style
                    )
                    // For example, if the prefix resolves to From and the value formats as 12.50,
                    // AppendedPrice gives From 12.50.
                    when (definition) {
                        is PriceDefinition.JustPrice -> priceValue
                        is PriceDefinition.AppendedPrice -> textFormatter.getString(definition.textBefore) + " " + priceValue
                        is PriceDefinition.ReplacementPrice -> textFormatter.format(
                            Simple.ResourceString(
                                definition.textTemplate,
                                priceValue
                            )
                        ).toString()
                    }
                }
            }
        }
    }

    @BindingAdapter("actual_price")
    fun bindActualPrice(textView: TextView, price: GarmentPrice?) {
        // The return inside let exits the whole adapter when no country is selected, so the
        // TextView keeps its previous text instead of being cleared; a null price does clear it.
        textView.text = price?.let { p ->
            val country = configRepo.selectedCountry ?: return
            formatter.formatGarmentActualPrice(textView.context, p, country)
        }
    }

    @BindingAdapter("past_price")
    fun bindOlderPrice(textView: TextView, price: GarmentPrice?) {
        textView.text = price?.let { p ->
            val country = configRepo.selectedCountry ?: return
            val priceFormatted = formatter.formatGarmentPreviousPrice(textView.context, p, country)
            // A blank or missing previous price calls setVisibility on the view, and a present one
            // calls revertVisibility. Visibility is left as it was when the price is null or no
            // country is selected.
            with(formatter.nullVisibilityAdapter) {
                if (priceFormatted.isNullOrBlank()) {
                    setVisibility(textView)
                } else {
                    revertVisibility(textView)
                }
            }
            priceFormatted
        }
    }

    @BindingAdapter("joint_price")
    fun bindJointPriceRepr(textView: TextView, price: GarmentPrice?) {
        textView.text = price?.let { p ->
            val country = configRepo.selectedCountry ?: return
            // Same early return as actual_price; the joint text comes whole from the formatter.
            formatter.jointPriceText(textView.context, p, country)
        }
    }

    @BindingAdapter("tmp_joint_binding")
    fun bindTmpJoint(textView: TextView, price: GarmentPrice?) {
        textView.text = price?.let { p ->
            val spanStringBuilder = SpannableStringBuilder()
            // The country check runs before anything is formatted or assigned, so with no selected
            // country the text stays as it was.
            val country = configRepo.selectedCountry ?: return
            val previousPrice = formatter.formatGarmentPreviousPrice(textView.context, p, country)
            // Only null is checked here, so a blank previous price is still appended with its
            // trailing space before the actual price.
            if (previousPrice != null) {
                spanStringBuilder.append(previousPrice)
                        .append(" ")
            }
            val actualPrice = formatter.formatGarmentActualPrice(textView.context, p, country)
            spanStringBuilder.append(actualPrice)

            // Wrapped as an immutable SpannedString so the view receives a snapshot of the
            // builder.
            SpannedString(spanStringBuilder)
        }
    }

}
