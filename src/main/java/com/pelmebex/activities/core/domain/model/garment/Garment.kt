/*
 * Defines the garment contract plus helpers: a filter for full colors, keyword and description
 * builders, a parser that turns price text written with various grouping styles into a Double, and
 * a label joiner.
 */
package com.pelmebex.activities.core.domain.model.garment

import com.pelmebex.core.analytic.domain.GarmentAnalytic
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

interface Garment : ExtensionHolder<GarmentExtension> {
    val familyId: String
    /**
     * The optional brand ID this garment belongs to.
     * Might be null meaning it belongs to the default brand.
     */
    val brandId: String?
        get() = null

    val isPartner: Boolean
        get() = globalBrand.isPartner
    val name: String
    val shortDescription: String
    val garmentId: String
    val genre: String
    val numberOfColors: Int
    val numberOfSizes: Int
    val colors: List<GarmentColor>
    val globalBrand: GlobalBrand
    val analytics: GarmentAnalytic
    val labels: List<String>?
    val overlayLabel: String?
    val mainImage: GarmentImage?
}

private val numberFormat = DecimalFormat.getNumberInstance(Locale.US)

private val priceRegex = Regex("""\D*?([-+]?)(\d+(?:[,.\s]\d{3}(?!\d))*(?:[,.]\d{2}(?!\d))?)\D*?""")

val Garment.fullColors: List<FullGarmentColor>
	get() = colors.filterIsInstance<FullGarmentColor>()

fun defaultGlobalBrand() = GlobalBrand("Northwind", false)

/**
 * This splits on single spaces, so repeated spaces produce empty entries.
 */
fun Garment.extractKeyWords(): Array<String> {
	return name.split(" ").toTypedArray()
}

fun extractFullDescription(garment: Garment, detail: GarmentDetail): String {
	return garment.shortDescription + ". " + detail.getDetails().joinToString()
}

fun String.pricesInServiceShouldBeNumbersNotStrings(): Double {
	if (isEmpty()) return 0.0
	
	// Empty text gives 0.0, and text that the regex cannot match in full gives NaN.
	val matchResult = priceRegex.matchEntire(this) ?: return Double.NaN
	
	val convertedString = with(StringBuilder()) {
		val minus = matchResult.groupValues[1]
		val value = matchResult.groupValues[2]
		if (minus.isNotEmpty()) append(minus)
		// Each separator is rewritten according to the length of the group after it: three digits
		// means thousands and becomes a comma, anything else means decimals and becomes a dot. So
		// "1.000,50" splits into 1, 000 and 50, becomes "1,000.50", and the US-locale parser reads
		// it as 1000.5.
		value.split(",", ".", " ").withIndex().forEach { (index, subValue) ->
			if (index > 0) append(if (subValue.length == 3) "," else ".")
			append(subValue)
		}
		
		toString()
	} // 1,000.00; 1.000,00; 1 000,00
	
	return numberFormat.parse(convertedString).toDouble()
}

/**
 * Joins the labels with [separator], or returns null when there are none.
 */
fun List<String>?.toSingleLabel(separator: String = " - ") =
		if (isNullOrEmpty()) null else joinToString(separator)
