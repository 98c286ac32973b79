/*
 * Loads and saves the current user's newsletter subscription configuration through remote APIs.
 * Loading starts the partner-labels request and the subscriptions-config request concurrently in
 * one coroutine scope, then maps the config to the domain model using the labels' translations.
 * Saving builds a request from the given choices plus device type and country. Both paths read the
 * settings id and the user snapshot first.
 */
package com.pelmebex.activities.client.subscriptions.data

import com.pelmebex.activities.client.subscriptions.data.model.NewsletterConfigurationRequest
import com.pelmebex.activities.client.subscriptions.data.remote.NewsletterAPI
import com.pelmebex.activities.client.subscriptions.domain.SubscriptionRepo
import com.pelmebex.activities.client.subscriptions.domain.model.NewsletterConfiguration
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.labels.LabelsApi
import com.pelmebex.core.network.send
import com.pelmebex.settings.domain.SettingsRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import retrofit2.await

class SubscriptionRepoImpl @Inject constructor(
    private val labelsApi: LabelsApi,
    private val newsletterAPI: NewsletterAPI,
    private val settingsRepository: SettingsRepository,
    private val userRepository: UserRepository,
    private val tabletMode: Boolean,
) : SubscriptionRepo {
    /**
     * Every failure except cancellation comes back as Result.failure instead of being thrown.
     */
    override suspend fun getNewsletterConfig(): Result<NewsletterConfiguration> = try {
        Result.success(
            coroutineScope {
                val settingId = settingsRepository.getId()
                // If the snapshot is not a LoggedUser, the cast throws, and the outer catch turns
                // that into Result.failure.
                val user = userRepository.getSnapshotUser() as LoggedUser

                val partnersLabelResponse = async {
                    // Labels failures are tolerated; only cancellation propagates
                    val labelsResult = try {
                        Result.success(
                            labelsApi.getLabels(
                                languageIso = settingId.languageIso,
                                countryIso = settingId.countryIso,
                                namespaces = CLIENT_PARTNERS_NAMESPACE,
                            ).await()
                        )
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    labelsResult.getOrNull()
                }
                // A failure here fails the whole coroutineScope, which cancels the labels job and
                // reaches the outer catch.
                val subscriptionsConfig = async {
                    newsletterAPI.getSubscriptionsConf(
                        user.countryIsoWithRegion.orEmpty(),
                    ).await()
                }
                // If the labels call failed, the awaited value is null, so the config is mapped
                // with empty translations rather than failing.
                subscriptionsConfig.await().toDomain(
                    translations = partnersLabelResponse.await()?.translations.orEmpty(),
                )
            }
        )
    } catch (e: CancellationException) {
        // Rethrowing keeps the caller's cancellation from being reported as an ordinary failure.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    override suspend fun saveNewsletterConfig(
        channels: List<String>,
        lines: List<String>,
        language: String,
    ) {
        // Unlike the getter, the user lookup and the save request are not caught, so any failure
        // reaches the caller.
        val user = userRepository.getSnapshotUser()
        // The country here comes from the settings id, while the getter takes it from the user.
        val settingId = settingsRepository.getId()

        newsletterAPI.saveSubscriptionsConf(
            customerId = user.customerIdOrEmpty,
            request = NewsletterConfigurationRequest(
                communicationLines = lines,
                communicationChannels = channels,
                communicationLanguage = language,
                device = if (tabletMode) TABLET_MODE else SMARTPHONE_MODE,
                countryIso = settingId.countryIsoWithRegion,
            ),
        ).send()
    }

    companion object {
        /**
         * This namespace limits the labels request to the partner labels whose translations feed
         * the mapped configuration.
         */
        private const val CLIENT_PARTNERS_NAMESPACE = "Client"
        private const val TABLET_MODE = "tablet"
        private const val SMARTPHONE_MODE = "smartphone"
    }
}
