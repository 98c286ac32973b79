/*
 * Formats phone numbers into international form with libphonenumber. The country ISO code serves
 * as the default region for numbers written without a leading plus. The injected constructor reads
 * settings synchronously and falls back to "GB".
 */
package com.pelmebex.core.presentation.formatter.impl

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.pelmebex.core.presentation.formatter.PhoneFormatter
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject

class PhoneNumberUtilFormatter(private val countryIso: String) : PhoneFormatter {
    @Inject
    constructor(settingsRepository: SettingsRepository) : this(
        settingsRepository.getBlockingOrNull()?.country?.isoCode ?: DEFAULT_COUNTRY
    )

    companion object {
        private const val DEFAULT_COUNTRY = "GB"
    }

    /**
     * The shared PhoneNumberUtil instance is fetched only on first use.
     */
    private val phoneNumberUtil: PhoneNumberUtil by lazy { PhoneNumberUtil.getInstance() }

    override fun format(phoneNumber: String): String {
        // Input that cannot be parsed makes parse throw NumberParseException. The exception
        // propagates to the caller.
        return phoneNumberUtil.format(
            phoneNumberUtil.parse(phoneNumber, countryIso),
            PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
        )
    }
}
