/*
 * Formats a phone number in international form with libphonenumber, using the country from
 * settings as the default region for numbers written without a country code.
 */
package com.pelmebex.core.presentation.formatter.impl

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.pelmebex.core.presentation.formatter.PhoneFormatter
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject

class PhoneFormatterImpl @Inject constructor(
        private val settingsRepository: SettingsRepository,
        private val phoneNumberUtil: PhoneNumberUtil
) : PhoneFormatter {

    /**
     * If settings or its country is null, parsing falls back to GB; a number that cannot be parsed
     * makes parse throw, and the exception reaches the caller.
     */
    override fun format(phoneNumber: String): String =
            phoneNumberUtil.format(
                    phoneNumberUtil.parse(
                            phoneNumber,
                            settingsRepository.blocking?.country?.isoCode ?: DEFAULT_COUNTRY
                    ),
                    PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
            )

    companion object {
        private const val DEFAULT_COUNTRY = "GB"
    }
}
