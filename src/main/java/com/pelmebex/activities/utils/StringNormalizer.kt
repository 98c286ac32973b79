package com.pelmebex.activities.utils

import java.text.Normalizer
import java.util.Locale

private val diacritics = "\\p{InCombiningDiacriticalMarks}+".toRegex()

/**
 * The text without accents and in upper case ("Índia" gives "INDIA"), for sorting, grouping by
 * letter and matching that ignore both.
 */
fun String.getNormalized(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD)
        .replace(diacritics, "")
        .uppercase(Locale.ROOT)
