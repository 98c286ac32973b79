/*
 * Pairs a country ISO with a language ISO, as getCountryISOs returns them.
 */
package com.pelmebex.activities.client.config.domain.model

data class IsoValues(val isoCountry: String, val isoLang: String)
