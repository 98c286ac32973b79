/*
 * Builds the phone prefix list by merging prefixes from the local store with ones fetched
 * remotely, running on the IO dispatcher. The settings read from settingsRepository supply the
 * language used to map every entry and the country used for the remote query and for picking the
 * default prefix. Looking up by prefix text reads only the local store.
 */
package com.pelmebex.activities.client.phoneprefixes.data

import com.pelmebex.activities.client.phoneprefixes.data.local.dao.PhonePrefixesDAO
import com.pelmebex.activities.client.phoneprefixes.data.model.toPhonePrefixModel
import com.pelmebex.activities.client.phoneprefixes.data.remote.PhonePrefixAPI
import com.pelmebex.activities.client.phoneprefixes.data.remote.toPhonePrefixModel
import com.pelmebex.activities.client.phoneprefixes.domain.PhonePrefixesRepo
import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel
import com.pelmebex.settings.domain.SettingsRepository

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.await

internal class PhonePrefixesRepoImpl @Inject constructor(
    private val phonePrefixesDAO: PhonePrefixesDAO,
    private val phonePrefixAPI: PhonePrefixAPI,
    private val settingsRepository: SettingsRepository
) : PhonePrefixesRepo {

    override suspend fun getPhonePrefixes(): List<PhonePrefixModel> =
        withContext(Dispatchers.IO) {

            // Settings are read once per call, so local and remote entries are mapped with the
            // same languageIso.
            settingsRepository.getId().let { setting ->
                val localPrefixesModels = phonePrefixesDAO.getPhonePrefixes()
                    .map { it.toPhonePrefixModel(languageIso = setting.languageIso) }

                // Used below to drop remote entries for countries already present locally, so the
                // local entry wins when both exist.
                val localCountryIds = localPrefixesModels.map { it.countryId }

                // Remote prefixes only add countries missing locally; any failure falls back to local ones
                val remotePrefixesModels = try {
                    phonePrefixAPI
                        .getPhonePrefixes(
                            countryIso = setting.countryIso,
                            languageIso = setting.languageIso
                        )
                        .await()
                        .countryCodes
                        .filter { it.countryId !in localCountryIds }
                        .map { it.toPhonePrefixModel(languageIso = setting.languageIso) }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the catch-all below does not swallow coroutine
                    // cancellation.
                    throw e
                } catch (e: Throwable) {
                    emptyList()
                }

                // Example: local [Spain] plus remote [France] becomes [France, Spain], ordered by
                // countryDescription.
                localPrefixesModels.plus(remotePrefixesModels)
                    .sortedBy { phonePrefixModel -> phonePrefixModel.countryDescription }
            }
        }

    /**
     * Returns the first merged entry whose countryIso matches the settings, or null if none does.
     * Each call rebuilds the full list, remote request included.
     */
    override suspend fun getPhonePrefix(): PhonePrefixModel? =
        withContext(Dispatchers.IO) {
            settingsRepository.getId().let { setting ->
                getPhonePrefixes().firstOrNull { it.countryIso == setting.countryIso }
            }
        }

    /**
     * Only the local store is searched, so prefixes that came from the remote list alone return
     * null here.
     */
    override suspend fun getPhonePrefixModelByPrefix(prefix: String): PhonePrefixModel? =
        withContext(Dispatchers.IO) {
            settingsRepository.getId().let { setting ->
                phonePrefixesDAO.getPhonePrefixEntityByPrefix(prefix)
                    ?.toPhonePrefixModel(languageIso = setting.languageIso)
            }
        }
}
