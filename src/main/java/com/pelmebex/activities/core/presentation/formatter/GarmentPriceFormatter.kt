/*
 * Declares how garment prices become display text for a given country: the current price, an
 * optional previous price, a joint text of both, and raw numeric values in normal or no-decimal
 * style. Nullable returns mark text that may be absent. In that case the visibility adapter tells
 * callers whether to hide the view and how to undo the change.
 */
package com.pelmebex.activities.core.presentation.formatter

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import com.pelmebex.activities.client.config.domain.model.MangoCountry
import com.pelmebex.activities.core.domain.model.garment.GarmentPrice

interface GarmentPriceFormatter {

    fun jointPriceText(
        context: Context,
        garmentPrice: GarmentPrice,
        countryInfo: MangoCountry
    ): CharSequence?

    fun formatGarmentActualPrice(
        context: Context,
        garmentPrice: GarmentPrice,
        countryInfo: MangoCountry
    ): CharSequence

    fun formatGarmentPreviousPrice(
        context: Context,
        garmentPrice: GarmentPrice,
        countryInfo: MangoCountry
    ): CharSequence?

    fun formatPriceValue(
        value: Double,
        countryInfo: MangoCountry,
        style: FormatStyle
    ): String

    /**
     * ToGone sets GONE and reverts to VISIBLE, so calling revert after set undoes the hide;
     * Untouched does nothing in either call.
     */
    enum class NullVisibilityAdapter {
        Untouched {
            override fun setVisibility(targetView: View) = Unit
            override fun revertVisibility(targetView: View) = Unit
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

    data class Options(
        @ColorRes val discountedTextColorId: Int,
        @ColorRes val oldPriceColorId: Int,
        val nullVisibility: NullVisibilityAdapter
    )

    val nullVisibilityAdapter: NullVisibilityAdapter

    enum class FormatStyle {
        Normal, NoDecimal
    }
}
