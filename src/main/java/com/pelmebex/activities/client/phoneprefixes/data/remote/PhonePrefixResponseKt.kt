/*
 * Maps a raw country-code entry to the domain PhonePrefixModel, deriving the country name and flag
 * URL from the ISO code.
 */
package com.pelmebex.activities.client.phoneprefixes.data.remote

import com.pelmebex.activities.client.phoneprefixes.data.model.buildFlagUrl
import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel
import java.util.Locale

/**
 * The server's countryDescription is ignored: under an English default display locale, countryIso
 * "ES" yields "Spain". example is always null.
 */
fun PhonePrefixResponse.toPhonePrefixModel(languageIso: String): PhonePrefixModel {
    return PhonePrefixModel(
        countryDescription = Locale(languageIso, this.countryIso).displayCountry,
        countryId = this.countryId,
        countryIso = this.countryIso,
        prefix = this.phonePrefix,
        flagUrl = buildFlagUrl(countryIso = this.countryIso),
        example = null
    )
}
