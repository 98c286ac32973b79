/*
 * Builds the comms banner list by mapping each emission of the repository's comm stream through a
 * filter and a priority sort, then adapting the Rx Flowable to a Flow. Country settings are read
 * once per execute call and captured for every later emission. The filter checks, per comm
 * variant, whether the caller requested that type, the feature switches, the online and loyalty
 * settings, and expiry.
 */
package com.pelmebex.activities.commsbanner.domain

import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository
import com.pelmebex.activities.client.choosecountry.domain.entity.Configuration
import com.pelmebex.activities.domain.usecase.BaseFlowUseCase
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.abtesting.ABTestingAnalytic
import com.pelmebex.core.abtesting.Experiment
import com.pelmebex.core.featureswitch.FeatureSwitch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.reactive.asFlow
import timber.log.Timber
import java.util.Date
import javax.inject.Inject

/**
 * Gets the active comms banner, according to the provided accepted comm types params
 */
class GetCommsBannerDataUseCase @Inject constructor(
    appThreadingModel: AppThreadingModel,
    private val commsRepo: CommsRepo,
    private val settingsRepository: SettingsRepository,
    private val featureSwitch: FeatureSwitch,
    private val abTestingAnalytic: ABTestingAnalytic
) : BaseFlowUseCase<List<CommType>, List<Comm>>(appThreadingModel.uiDispatcher) {

    override fun execute(acceptedCommTypes: List<CommType>): Flow<List<Comm>> {
        // A null settings value throws IllegalArgumentException here, before any flow is built, so
        // the catch below does not handle it.
        val settings = requireNotNull(settingsRepository.getSettingsBlocking()) {
            "You shouldn't be able to reach this point, if no country is selected."
        }
        // The catch covers only exceptions thrown while assembling the flow; errors the Flowable
        // emits later reach the collector instead.
        return try {
            commsRepo.getObservableComms()
                .map { list -> filterAndSortComms(acceptedCommTypes, settings, list) }
                .asFlow()
        } catch (error: Throwable) {
            Timber.d(error, "[COMMS BANNER] Get active comms failed")
            // After such a failure the caller gets a single empty list.
            flowOf(listOf())
        }
    }

    /**
     * compareBy on Booleans puts false before true, so the ascending sort places the favoured
     * types last and reversed() flips them to the front; for example Birthday,
     * CreateAccountWelcome, Welcome has keys (false,false,true), (true,false,false),
     * (false,true,false), sorts to Birthday, Welcome, CreateAccountWelcome and reverses to
     * CreateAccountWelcome, Welcome, Birthday. Welcome and birthday comms stay visible while
     * expirationDate is not before the current time.
     */
    private fun filterAndSortComms(
        params: List<CommType>,
        settings: Configuration,
        list: List<Comm>
    ) = list
        .filter { comm ->
            when (comm) {
                is Comm.WelcomeComm -> params.contains(CommType.welcome)
                    && featureSwitch.isCommsBannerEnabled
                    && settings.online
                    && comm.expirationDate >= Date()
                is Comm.BirthdayComm -> params.contains(CommType.birthday)
                    && featureSwitch.isCommsBannerEnabled
                    && settings.online
                    && settings.isLoyalty
                    && comm.expirationDate >= Date()
                is Comm.CreateAccountWelcomeComm -> {
                    if (params.contains(CommType.create_account_welcome)) {
                        // The experiment is tracked whenever the type is requested, even with the
                        // switch off, and again on every emission of the stream.
                        abTestingAnalytic.trackExperiment(Experiment.CommsBannerWelcomeExperiment)
                    }

                    // Unlike the other variants, this one ignores settings and expiry.
                    params.contains(CommType.create_account_welcome)
                        && featureSwitch.isCommsBannerWelcomeEnabled
                }
                // The Realm store of this path holds no likes comm.
                is Comm.AvailableLikesComm -> false
            }
        }
        .sortedWith(
            compareBy<Comm> {
                // 1st priority: create account welcome comm
                it is Comm.CreateAccountWelcomeComm
            }.thenBy {
                // 2nd priority: welcome comm
                it is Comm.WelcomeComm
            }.thenBy {
                // 3rd priority: birthday comm
                it is Comm.BirthdayComm
            }
        )
        .reversed()
}
