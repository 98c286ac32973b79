/*
 * Answers phone prefix lookups from a bundled JSON asset that Jackson parses again on every call;
 * each single-record lookup rereads it through getPhonePrefixes and keeps the first match.
 */
package com.pelmebex.activities.client.phoneprefixes.data.local.dao.impl

import android.content.res.AssetManager
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.pelmebex.activities.client.phoneprefixes.data.local.dao.PhonePrefixesDAO
import com.pelmebex.activities.client.phoneprefixes.data.model.PhonePrefixEntity
import javax.inject.Inject

internal class PhonePrefixesDAOImpl @Inject constructor(
    private val assetManager: AssetManager,
    private val jsonMapper: ObjectMapper
) : PhonePrefixesDAO {

    companion object {
        private const val PHONE_PREFIXES_FILE_NAME = "registry/phone_prefixes.json"
    }

    override fun getPhonePrefixes(): List<PhonePrefixEntity> =
        assetManager.open(PHONE_PREFIXES_FILE_NAME).bufferedReader().use {
            // The anonymous TypeReference keeps the element type, so Jackson builds
            // PhonePrefixEntity objects rather than maps; use closes the reader even when parsing
            // throws.
            jsonMapper.readValue(it, object : TypeReference<List<PhonePrefixEntity>>() {})
        }

    // Falls back to the first entry when no country matches
    override fun getPhonePrefix(countryCode: String): PhonePrefixEntity =
        getPhonePrefixes().let { list -> list.firstOrNull { it.countryId == countryCode } ?: list[0] }

    /**
     * An unknown prefix yields the first entry's ISO, and an empty asset makes list[0] throw.
     */
    override fun getCountryIsoFromPrefix(prefix: String): String =
        getPhonePrefixes().let { list ->
            list.firstOrNull { it.phonePrefix == prefix }?.countryIso
                ?: list[0].countryIso
        }

    /**
     * Unlike the other lookups, this one returns null instead of falling back to the first entry.
     */
    override fun getPhonePrefixEntityByPrefix(prefix: String): PhonePrefixEntity? {
        return getPhonePrefixes().firstOrNull { it.phonePrefix == prefix }
    }
}
