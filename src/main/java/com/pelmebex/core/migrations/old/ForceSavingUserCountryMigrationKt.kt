/*
 * Holds the process-wide run guard used by ForceSavingUserCountryMigration and the table that
 * turns legacy uppercase language codes into lowercase ones.
 */
@file:JvmName("ForceSavingUserCountryMigrationKt")

package com.pelmebex.core.migrations.old

import java.util.concurrent.atomic.AtomicBoolean

internal val singleRunGuard = AtomicBoolean(false)

/**
 * Several keys share a result, for example both "IN" and "US" give "en".
 */
private val LANGUAGE_CODE_REPLACEMENTS = mapOf(
    "ZH" to "zh",
    "RU" to "ru",
    "KO" to "ko",
    "TR" to "tr",
    "JA" to "ja",
    "NL" to "nl",
    "IT" to "it",
    "ES" to "es",
    "IN" to "en",
    "FR" to "fr",
    "AL" to "de",
    "CA" to "ca",
    "PL" to "pl",
    "PO" to "pt",
    "US" to "en",
    "ID" to "id",
    "TH" to "th",
)

/**
 * Lookup is case-sensitive, and unknown codes come back unchanged, so "de" stays "de".
 */
internal fun retroCompatLanguageCreation(oldISO639AndES639SHybridLang: String): String {
    return LANGUAGE_CODE_REPLACEMENTS.getOrDefault(oldISO639AndES639SHybridLang, oldISO639AndES639SHybridLang)
}
