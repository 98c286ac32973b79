package com.pelmebex.activities.client.account.registry.domain.validator

/**
 * Validation strategy to interact with Phone Numbers on the registry data.
 */
interface PhoneFieldValidation {

    /**
     * Returns true if a phone number with prefix:[prefix] and phone:[phone] is valid.
     *
     * @param prefix indicative of the country or region
     * @param phone phone number
     * @return true if the phone number is valid.
     */
    fun isValid(prefix: String, phone: String, isoCountry: String): Boolean
}
