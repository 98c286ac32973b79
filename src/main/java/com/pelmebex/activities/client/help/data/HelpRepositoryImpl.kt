/*
 * Supplies help content for the user's current language and country settings. FAQ titles come from
 * helpDataSource, and FAQ details come from helpAPI. getFaqs returns an empty list when the
 * contextual help switch is off or the fetch fails, and it keeps only complete items, in the order
 * the caller gave the keys. getMyPurchasesContextualHelp wraps the outcome in a Result and logs
 * any failure.
 */
package com.pelmebex.activities.client.help.data

import com.pelmebex.activities.client.help.data.model.toFaqDetail
import com.pelmebex.activities.client.help.data.remote.HelpAPI
import com.pelmebex.activities.client.help.data.remote.HelpDataSource
import com.pelmebex.activities.client.help.domain.HelpRepository
import com.pelmebex.activities.client.help.domain.model.FaqDetail
import com.pelmebex.activities.client.help.domain.model.FaqModel
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.settings.domain.SettingsRepository
import retrofit2.await
import timber.log.Timber
import java.util.concurrent.CancellationException
import javax.inject.Inject

class HelpRepositoryImpl @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val helpDataSource: HelpDataSource,
    private val featureSwitch: FeatureSwitch,
    private val helpAPI: HelpAPI
) : HelpRepository {

    override suspend fun getFaqs(faqKeys: List<String>): List<FaqModel> {
        if (!featureSwitch.isAccountContextualHelpEnabled) return emptyList()
        val id = settingsRepository.getId()

        // The language tag is lowercased before the lookup, and a failed result from the data
        // source gives an empty list rather than an error.
        val helpItems = helpDataSource.getHelpItems(
            id.languageTag.lowercase(),
            faqKeys
        ).getOrNull() ?: return emptyList()

        // Items without a question or key are dropped first, so the non-null assertions in map
        // cannot throw.
        return helpItems
            .filter { it.content?.question != null && it.questionKey != null }
            .map { FaqModel(title = it.content!!.question!!, key = it.questionKey!!) }
            .sortedBy { faqKeys.indexOf(it.key) }
    }

    override suspend fun getMyPurchasesContextualHelp(): Result<List<FaqDetail>> =
        try {
            val id = settingsRepository.getId()
            val results = helpAPI.getMyPurchasesContextualHelp(
                countryIso = id.countryIsoWithRegion,
                languageIso = id.languageIso
            ).await()
            Result.success(results.map { it.toFaqDetail() })
        } catch (exception: CancellationException) {
            // Cancellation must propagate; other errors become a failed Result
            throw exception
        } catch (exception: Throwable) {
            Result.failure(exception)
        }.onFailure { Timber.e(it, "Failure getting contextual help for MyPurchases") }
}
