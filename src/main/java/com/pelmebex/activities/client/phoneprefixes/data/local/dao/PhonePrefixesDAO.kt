/*
 * Read access to phone prefix records, as the full list or a single match found by country id or
 * by dialling prefix.
 */
package com.pelmebex.activities.client.phoneprefixes.data.local.dao

import com.pelmebex.activities.client.phoneprefixes.data.model.PhonePrefixEntity

interface PhonePrefixesDAO {

    fun getPhonePrefixes(): List<PhonePrefixEntity>
    fun getPhonePrefix(countryCode: String): PhonePrefixEntity?
    fun getCountryIsoFromPrefix(prefix: String): String?
    fun getPhonePrefixEntityByPrefix(prefix: String): PhonePrefixEntity?
}
