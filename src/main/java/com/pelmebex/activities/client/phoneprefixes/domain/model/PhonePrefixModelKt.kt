/*
 * Returns the first entry whose countryIso is exactly equal, or null.
 */
@file:JvmName("PhonePrefixModelKt")

package com.pelmebex.activities.client.phoneprefixes.domain.model

fun List<PhonePrefixModel>.findPrefixModel(countryIso: String): PhonePrefixModel? =
    this.firstOrNull { it.countryIso == countryIso }
