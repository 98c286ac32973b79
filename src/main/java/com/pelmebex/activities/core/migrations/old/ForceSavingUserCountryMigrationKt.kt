/*
 * Shared helpers for ForceSavingUserCountryMigration: a table that maps legacy language codes to
 * the codes sent to getCountry, and a process-wide run-once flag.
 */
@file:JvmName("ForceSavingUserCountryMigrationKt")

package com.pelmebex.activities.core.migrations.old

import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

private val LANGUAGE_CODE_REPLACEMENTS = object : HashMap<String, String>() {
    init {
        put("ZH", "zh");    put("RU", "ru");    put("KO", "ko")
        put("TR", "tr");    put("JA", "ja");    put("NL", "nl")
        put("IT", "it");    put("ES", "es");    put("IN", "en")
        put("FR", "fr");    put("AL", "de");    put("CA", "ca")
        put("PL", "pl");    put("PO", "pt");    put("US", "en")
    }
}

internal val singleRunGuard = AtomicBoolean(false)

/**
 * Codes missing from the table pass through unchanged; for example, "US" becomes "en" and "DE"
 * stays "DE".
 */
internal fun retroCompatLanguageCreation(oldUserMangoLang: String): String {
    return LANGUAGE_CODE_REPLACEMENTS[oldUserMangoLang] ?: oldUserMangoLang
}
