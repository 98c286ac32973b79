/*
 * String helpers for validating text fields and normalizing text. Each validator applies
 * Pattern.matches, which requires the whole input to match.
 */
package com.pelmebex.activities.utils

import android.util.Patterns
import java.text.Normalizer
import java.util.Locale
import java.util.regex.Pattern

private const val KOREA_CODE = "KR"

private const val MOBILE_DEFAULT_REGEX = "^[0-9]{5,15}\$"
private const val MOBILE_SOUTH_KOREA_REGEX = "^01([0|1|6|7|8|9]?)-?([0-9]{3,4})-?([0-9]{4})\$"

/**
 * NFD splits accented letters into a base letter plus combining marks, which are then stripped
 * before lowercasing. For example, "Éte" becomes "ete".
 */
internal val String.normalized: String
    get() = Normalizer.normalize(this, Normalizer.Form.NFD)
        .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
        .lowercase(Locale.ROOT)

fun isValidEmail(email: CharSequence): Boolean =
    Pattern.matches(Patterns.EMAIL_ADDRESS.pattern(), email)

internal fun CharSequence.validateEmail(): Boolean = isValidEmail(email = this)

/**
 * Accepts any input with at least one non-whitespace character, so "   " fails and " a " passes.
 */
fun isValidLoginPass(password: CharSequence): Boolean = Pattern.matches(".*\\S.*", password)

/**
 * Needs a digit, a non-digit, and a length of 10 to 30. "abcdefghij" fails (no digit) and
 * "abc1234567" passes.
 */
fun isValidPassword(password: CharSequence): Boolean =
    Pattern.matches("^(?=.*\\d)(?=.*\\D).{10,30}\$", password)

internal fun CharSequence.validatePass(): Boolean = isValidPassword(password = this)

/**
 * Only "KR" selects the Korean pattern, which allows optional dashes, as in "010-1234-5678". Every
 * other country needs 5 to 15 bare digits.
 */
fun isValidPhone(phone: String, isoCountry: String): Boolean {
    val regex: String = when (isoCountry) {
        KOREA_CODE -> MOBILE_SOUTH_KOREA_REGEX
        else -> MOBILE_DEFAULT_REGEX
    }
    return Pattern.matches(regex, phone)
}
