/*
 * Declares suspend data access for phone prefixes: the full list, a match by prefix, and a
 * parameterless lookup; both lookups are nullable.
 */
package com.pelmebex.activities.client.phoneprefixes.domain

import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel

interface PhonePrefixesRepo {
    suspend fun getPhonePrefixModelByPrefix(prefix: String): PhonePrefixModel?
    suspend fun getPhonePrefixes(): List<PhonePrefixModel>
    suspend fun getPhonePrefix(): PhonePrefixModel?
}
