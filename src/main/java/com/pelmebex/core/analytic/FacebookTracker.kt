package com.pelmebex.core.analytic

/**
 * Plain concatenation with no separator: "abc".appendCountryCode("ES") gives "abcES".
 */
internal fun String.appendCountryCode(countryCode: String) = "${this}$countryCode"
