/*
 * Concatenates with no separator, so "A1" and "ES" give "A1ES".
 */
package com.pelmebex.activities.core.analytic

fun String.appendCountryCode(countryCode: String) = this + countryCode
