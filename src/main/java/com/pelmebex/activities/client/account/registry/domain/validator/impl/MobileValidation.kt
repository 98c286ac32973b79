package com.pelmebex.activities.client.account.registry.domain.validator.impl

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.pelmebex.activities.client.account.registry.domain.validator.PhoneFieldValidation

/**
 * Two-letter country code, private to this file.
 */
private const val KOREA_CODE = "KR"

/**
 * Phone validation of the registry forms: the number (prefix + phone, read in the region of
 * [isoCountry] when no prefix is given) must be a valid number for libphonenumber. Korean numbers
 * are checked against the Korean region, so the national "0" trunk prefix users type is accepted.
 */
class MobileValidation : PhoneFieldValidation {

    private val phoneNumberUtil: PhoneNumberUtil by lazy { PhoneNumberUtil.getInstance() }

    override fun isValid(prefix: String, phone: String, isoCountry: String): Boolean {
        val region = isoCountry.uppercase()
        val prefixDigits = prefix.filter { it.isDigit() }
        return try {
            val number = if (region == KOREA_CODE || prefixDigits.isEmpty()) {
                phoneNumberUtil.parse(phone, region)
            } else {
                phoneNumberUtil.parse("+$prefixDigits$phone", region)
            }
            phoneNumberUtil.isValidNumber(number)
        } catch (e: NumberParseException) {
            false
        }
    }
}
