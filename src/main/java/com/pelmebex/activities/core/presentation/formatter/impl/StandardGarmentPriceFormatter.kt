/*
 * Turns garment prices into styled text. The current price is tinted when it is discounted, and
 * the previous price is tinted and crossed out. Each piece is a span over text produced by a
 * FormatCompatAdapter chosen for the Android version. Colours and null visibility come from the
 * injected options, or from the companion's defaults when none are given. jointPriceText joins
 * both pieces, and formatPriceValue formats a bare number in the country's own currency.
 */
package com.pelmebex.activities.core.presentation.formatter.impl

import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import androidx.core.content.ContextCompat
import com.google.common.base.Optional
import com.pelmebex.activities.R
import com.pelmebex.activities.client.config.domain.model.MangoCountry
import com.pelmebex.activities.core.domain.model.garment.GarmentPrice
import com.pelmebex.activities.core.presentation.formatter.GarmentPriceFormatter
import javax.inject.Inject
import timber.log.Timber

/**
 * Default implementation of [GarmentPriceFormatter]
 */
class StandardGarmentPriceFormatter @Inject constructor(
  formatterOptions: Optional<GarmentPriceFormatter.Options>
) : GarmentPriceFormatter {

  /**
   * The adapter is chosen once per instance: the ICU-based one needs API 24 (N), and older devices
   * use the template-string one.
   */
  private val formatAdapter: FormatCompatAdapter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    FormatCompatAdapterAPI24()
  } else {
    FormatCompatAdapterRetro()
  }

  /**
   * Guava's Optional.or with a supplier calls defaultOptions only when no options were injected.
   */
  private val formatterOptions = formatterOptions.or { defaultOptions() }

  override val nullVisibilityAdapter: GarmentPriceFormatter.NullVisibilityAdapter
    get() = formatterOptions.nullVisibility

  override fun formatGarmentActualPrice(
    context: Context,
    garmentPrice: GarmentPrice,
    countryInfo: MangoCountry
  ): CharSequence {
      val builder = SpannableStringBuilder()
      // The builder starts empty, so the span runs from 0 to the full length of the formatted
      // price.
      val spanStart = builder.length
      builder.append(
        formatAdapter.compatFormat(
          price = garmentPrice.actualPrice,
          currencyIso = garmentPrice.properCurrencyIso(countryInfo),
          mangoCountry = countryInfo
        )
      )
      val spanEnd = builder.length
      // Only discounted prices get the discount colour; regular prices carry no colour span.
      if (garmentPrice.isDiscountedPrice) {
        val colorSpan = ForegroundColorSpan(
          ContextCompat.getColor(context, formatterOptions.discountedTextColorId)
        )

        builder.setSpan(
          colorSpan,
          spanStart,
          spanEnd,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
      }

      return SpannedString(builder)
    }

  /**
   * Returns null when the price is not discounted; otherwise the previous price is coloured and
   * struck through over its full length.
   */
  override fun formatGarmentPreviousPrice(
    context: Context,
    garmentPrice: GarmentPrice,
    countryInfo: MangoCountry
  ): CharSequence? =
    if (garmentPrice.isDiscountedPrice) {
      val builder = SpannableStringBuilder()
      val spanStart = builder.length
      builder.append(
        formatAdapter.compatFormat(
          price = garmentPrice.crossedOutPrice,
          currencyIso = garmentPrice.properCurrencyIso(countryInfo),
          mangoCountry = countryInfo
        )
      )
      val spanEnd = builder.length
      val colorSpan = ForegroundColorSpan(
        ContextCompat.getColor(context, formatterOptions.oldPriceColorId)
      )
      builder.setSpan(
        colorSpan,
        spanStart,
        spanEnd,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      val strikethrough = StrikethroughSpan()
      builder.setSpan(
        strikethrough,
        spanStart,
        spanEnd,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      SpannedString(builder)
    } else {
      null
    }

  override fun jointPriceText(
    context: Context,
    garmentPrice: GarmentPrice,
    countryInfo: MangoCountry
  ): CharSequence {
    // The actual price's spans are copied into a new builder. Only for discounted prices are a
    // space and the previous price appended after it.
    val text = SpannableStringBuilder(formatGarmentActualPrice(context, garmentPrice, countryInfo))
    formatGarmentPreviousPrice(context, garmentPrice, countryInfo)?.let {
      text.append(" ").append(it)
    }

    return SpannedString(text)
  }

  override fun formatPriceValue(
    value: Double,
    countryInfo: MangoCountry,
    style: GarmentPriceFormatter.FormatStyle
  ): String {
    // Always uses the country's own currency code, while the garment methods prefer the price's
    // own code.
    return formatAdapter.compatFormat(value, countryInfo.currency.code, countryInfo, style)
  }

  private fun GarmentPrice.properCurrencyIso(countryInfo: MangoCountry): String {
    // A null code and an empty code both fall back to the country's currency code, and a warning
    // is logged.
    return if (currencyIso.isNullOrEmpty()) {
      Timber.w("Given price without currency units, will use user defaults")
      countryInfo.currency.code
    } else {
      currencyIso
    }
  }

  companion object {

    /**
     * Used only when no options were supplied: red for discounted prices, black for old prices,
     * and ToGone for null visibility.
     */
    private fun defaultOptions(): GarmentPriceFormatter.Options {
      return GarmentPriceFormatter.Options(
          discountedTextColorId = R.color.mng_red,
          oldPriceColorId = R.color.mng_black,
          nullVisibility = GarmentPriceFormatter.NullVisibilityAdapter.ToGone
      )
    }
  }
}
