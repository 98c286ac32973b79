/*
 * Declares how a GarmentPrice and the country Settings become display text. The methods return the
 * actual price, the previous and lowest prices (both may be null), the prices joined into one
 * text, and a bare number formatted in a chosen FormatStyle. targetCurrency defaults to null
 * wherever it appears. Options pairs colour resource ids with a NullVisibilityAdapter that sets
 * and reverts a view's visibility.
 */
package com.pelmebex.core.presentation.formatter

import android.content.Context
import android.view.View
import com.pelmebex.core.domain.model.garment.GarmentPrice
import com.pelmebex.settings.domain.Currency
import com.pelmebex.settings.domain.Settings

interface GarmentPriceFormatter {
    enum class FormatStyle {
        Normal,
        NoDecimal
    }

    data class Options(
        val discountedTextColorId: Int,

        val oldPriceColorId: Int,

        val lowestPriceColorId: Int,

        val nullVisibility: NullVisibilityAdapter
    )

    /**
     * Untouched leaves the view alone in both directions. ToGone hides the view with GONE and
     * reverts it to VISIBLE, not to the visibility it had before.
     */
    enum class NullVisibilityAdapter {
        Untouched {
            override fun setVisibility(targetView: View) {}
            override fun revertVisibility(targetView: View) {}
        },
        ToGone {
            override fun setVisibility(targetView: View) {
                targetView.visibility = View.GONE
            }

            override fun revertVisibility(targetView: View) {
                targetView.visibility = View.VISIBLE
            }
        };


        abstract fun setVisibility(targetView: View)
        abstract fun revertVisibility(targetView: View)
    }

    val nullVisibilityAdapter: NullVisibilityAdapter

    fun formatGarmentActualPrice(
        context: Context,
        garmentPrice: GarmentPrice,
        countryInfo: Settings,
        targetCurrency: Currency? = null
    ): CharSequence

    fun formatGarmentPreviousPrice(
        context: Context,
        garmentPrice: GarmentPrice,
        countryInfo: Settings,
        targetCurrency: Currency? = null
    ): CharSequence?

    fun formatGarmentLowestPrice(
        context: Context,
        garmentPrice: GarmentPrice,
        countryInfo: Settings,
        targetCurrency: Currency? = null
    ): CharSequence?

    fun joinPriceTextWithLineBreak(
        context: Context,
        garmentPrice: GarmentPrice,
        countryInfo: Settings
    ): CharSequence

    fun jointPriceText(
        context: Context,
        garmentPrice: GarmentPrice,
        countryInfo: Settings
    ): CharSequence

    fun formatPriceValue(
        value: Double,
        countryInfo: Settings,
        style: FormatStyle,
        targetCurrency: Currency? = null
    ): String
}
