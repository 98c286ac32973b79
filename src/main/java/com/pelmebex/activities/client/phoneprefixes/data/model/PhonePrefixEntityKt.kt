/*
 * Maps a prefix entity to the domain model, adding a display country name taken from a Locale and
 * a flag image URL built from the country ISO.
 */
@file:JvmName("PhonePrefixEntityKt")

package com.pelmebex.activities.client.phoneprefixes.data.model

import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel
import java.util.Locale
import okhttp3.HttpUrl

internal fun PhonePrefixEntity.toPhonePrefixModel(languageIso: String): PhonePrefixModel = PhonePrefixModel(
    Locale(languageIso, countryIso).displayCountry,
    countryId,
    countryIso,
    phonePrefix,
    buildFlagUrl(countryIso),
    this.example
)

/**
 * The ISO with .png appended becomes the last path segment of an HTTPS URL.
 */
fun buildFlagUrl(countryIso: String): String {
    val httpUrl = HttpUrl.Builder().scheme("https")
        .host("cdn.example")
        .addPathSegments("static/images/loyalty/images/flags/$countryIso.png").build()
    return httpUrl.toString()
}
