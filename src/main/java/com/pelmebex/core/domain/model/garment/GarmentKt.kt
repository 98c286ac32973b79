/*
 * Helpers that turn service strings into garment prices and labels. Prices arrive as text, and
 * pricesInServiceShouldBeNumbersNotStrings rewrites them into US number format before parsing.
 * disambiguateFormerPrice keeps a crossed out price only when it exceeds the actual one.
 */
@file:JvmName("GarmentKt")

package com.pelmebex.core.domain.model.garment

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

val Garment.fullColors: List<FullGarmentColor> get() = colors.filterIsInstance<FullGarmentColor>()

fun defaultGlobalBrand() = GlobalBrand("Mango", false)

/**
 * Returns the first crossed out price when it is greater than [actual],
 * or [Double.NaN] otherwise.
 */
fun disambiguateFormerPrice(actual: Double, crossedOutPrices: List<String>): Double {
  val former = crossedOutPrices.firstOrNull()?.pricesInServiceShouldBeNumbersNotStrings()
  // Example: actual 19.99 with "29,99 €" gives 29.99; an empty string parses to 0.0 and so gives
  // NaN, as does a lower price or an unparseable one.
  return former?.takeIf { it > actual } ?: Double.NaN
}

private val numberFormat: NumberFormat = DecimalFormat.getNumberInstance(Locale.US)
private val priceRegex =
  """\D*?([-+]?)(\d+(?:[,.\s]\d{3}(?!\d))*(?:[,.]\d{2}(?!\d))?)\D*?""".toRegex()

fun String.pricesInServiceShouldBeNumbersNotStrings(): Double {
  if (isEmpty()) return 0.0
  return priceRegex.matchEntire(this)?.destructured?.let { match ->
    val sign: String
    val number: String

    match.apply {
      sign = component1()
      number = component2()
    }

    buildString {
      if (sign.isNotEmpty()) append(sign)

      // Groups of three digits are thousands, any other group is the decimal part
      number.split(",", ".", " ").forEachIndexed { index, group ->
        if (index > 0) {
          // Example: "1.234,56 €" splits into 1, 234 and 56 and is rebuilt as "1,234.56", which
          // parses to 1234.56.
          when (group.length) {
            3 -> append(',')
            else -> append('.')
          }
        }
        append(group)
      }
    }.let { numberFormat.parse(it).toDouble() }
  } ?: Double.NaN
}

fun List<String>?.toSingleLabel(separator: String = " - ") =
  if (isNullOrEmpty()) null else joinToString(separator)

/**
 * HRK is tested before EUR; anything else yields an empty string.
 */
fun String.extractCurrencyISO() =
  when {
    contains("HRK") -> "HRK"
    contains("EUR") || contains("€") -> "EUR"
    else -> ""
  }
