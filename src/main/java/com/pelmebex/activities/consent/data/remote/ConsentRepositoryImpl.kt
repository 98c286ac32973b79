/*
 * Keeps the user's consent choices in a local data store and sends them to a remote consent API.
 * All reads go through the store's consent flow. Callers observe that flow directly, the
 * need-to-ask flow turns the last modification date and a remotely configured month interval into
 * a re-prompt decision, and the init block watches it to upload changes. A successful upload
 * clears the pending-sync flag, and a failed one leaves it set.
 */
package com.pelmebex.activities.consent.data.remote

import com.pelmebex.activities.consent.data.local.ConsentDataStore
import com.pelmebex.activities.consent.domain.model.ConsentsInfo
import com.pelmebex.activities.consent.domain.repository.ConsentRepository
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.network.await
import com.pelmebex.core.util.RemoteConfigManager
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.monthsUntil
import kotlinx.datetime.plus
import timber.log.Timber

@Singleton
class ConsentRepositoryImpl @Inject constructor(
    private val consentAPI: ConsentAPI,
    private val consentDataStore: ConsentDataStore,
    private val featureSwitch: FeatureSwitch,
    private val remoteConfigManager: RemoteConfigManager,
) : ConsentRepository {

    private val consentsInfo: Flow<ConsentsInfo> = consentDataStore.consentInfo

    override fun getConsentsInfo(): Flow<ConsentsInfo> = consentsInfo

    /**
     * Emits true once the configured number of months has passed since the last consent change and
     * the consent screen switch is on. For example, a change made on 10 January with a six-month
     * interval yields true only after 10 July in the device's time zone.
     */
    override fun getNeededToAskForConsentsFlow(): Flow<Boolean> = consentsInfo
        .map {
            Instant.fromEpochMilliseconds(it.lastConsentModificationDate.time)
        }.map {
            val monthsInterval = remoteConfigManager.consentMonths()
            val now = Clock.System.now()
            val monthsFrequency = it
               .plus(monthsInterval, DateTimeUnit.MONTH, TimeZone.currentSystemDefault())

            val shouldShowConsent = now > monthsFrequency

            Timber.tag("Consent").i("Months to show Consent Screen ${
                now.monthsUntil(monthsFrequency, TimeZone.currentSystemDefault())
            }")

            featureSwitch.isConsentScreenEnabled && shouldShowConsent
        }.onEach { neededToAsk ->
            if (neededToAsk) {
                // Runs only while this flow is collected, so observing a true result also wipes
                // the stored choices.
                consentDataStore.clearConsentsInfo()
            }
        }

    override suspend fun updateConsentsInfo(consentsInfo: ConsentsInfo) =
        consentDataStore.updateConsent(consentsInfo)

    override suspend fun updatePerformanceConsentInfoToGrantedWhenLogged() {
        Timber.tag("Consent").d("User just logged, overriding Functional Consent to GRANTED")
        // Reads a single snapshot of the stored consents instead of following later changes.
        val currentConsent = consentsInfo.first()

        val newLoggedConsent = currentConsent.copy(performanceConsentSection =
            currentConsent.performanceConsentSection.markAsGrantedIfEnabled())

        updateConsentsInfo(newLoggedConsent)
    }

    override suspend fun clearLastConsentModificationDate() {
        // Zero is the epoch, so the threshold in the need-to-ask flow falls far in the past and
        // that flow yields true whenever the feature switch is on.
        consentDataStore.updateLastConsentModificationDate(0)
    }

    init {
        // The first emission always passes the date check, so a value still marked as needing sync
        // is sent again when the repository is created. After that, a value is sent only when its
        // modification date changes, which also stops the later write of the sync flag from
        // triggering another send.
        consentsInfo
            .distinctUntilChangedBy { it.lastConsentModificationDate }
            .filter { it.needsSyncToServer }
            .onEach { sendConsent(it) }
            .launchIn(CoroutineScope(SupervisorJob() + Dispatchers.IO))
    }

    private suspend fun sendConsent(consentsInfo: ConsentsInfo) {
        Timber.tag("Consent").d("Sending Consents Info to server -> $consentsInfo")

        // Cancellation is propagated; any other failure is reported as a failed result
        val result = try {
            consentAPI.sendConsents(
                request = ConsentRequest(
                    instanceId = consentsInfo.instanceId,
                    consent = ConsentValues(
                        functional = consentsInfo.functionalConsentSection.toString(),
                        performance = consentsInfo.performanceConsentSection.toString(),
                        social = consentsInfo.socialConsentSection.toString(),
                        targeting = consentsInfo.targetingConsentSection.toString(),
                    )
                )
            ).await()
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        result.onFailure {
            Timber.tag("Consent").e(it, "Consent Service: Failed to send user consents, needs to retry")
        }.onSuccess {
            Timber.tag("Consent").i("Consent Service: Send user consents success")
            // Runs only after await returns, so a failed call keeps the flag set for a later
            // attempt.
            consentDataStore.updateNeedsSyncToServer(false)
        }
    }
}
