/*
 * Switches the app to a country and language fetched from ConfigService, then applies the new
 * selection across local state. performWork fetches the country and turns service errors into
 * FeatureErrors. On success it runs updateSelectedCountry, which stores the selection, sets the
 * translation locale and refreshes server data unless skipped. It clears bag, favourites and
 * last-seen data when the country or language changes, then refreshes shortcuts and purchase
 * conditions. If any step throws, the previous selection is re-applied when one exists, and the
 * caller gets UnknownConfigError.
 */
package com.pelmebex.activities.client.config.domain.usecase

import android.content.Context

import co.lokalise.android.sdk.LokaliseSDK

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.pelmebex.activities.Mockable
import com.pelmebex.activities.client.config.data.remote.ConfigService
import com.pelmebex.activities.client.config.domain.UnknownConfigError
import com.pelmebex.activities.client.config.domain.model.ConfigRepo
import com.pelmebex.activities.client.config.domain.model.MangoCountry
import com.pelmebex.activities.client.mypurchases.domain.MyPurchasesService
import com.pelmebex.activities.client.preferences.SensitiveUserDataProvider
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.error.FeatureError
import com.pelmebex.core.error.MangoError
import com.pelmebex.core.error.asFeatureError
import com.pelmebex.activities.data.local.BagDao
import com.pelmebex.activities.data.local.FavouritesDao
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.domain.jobs.Jobs
import com.pelmebex.activities.domain.managers.ShopManager
import com.pelmebex.activities.domain.usecase.BaseCoroutineUseCase
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.dumpUserCountryInfo
import com.pelmebex.activities.lastseen.domain.model.LastSeenRepo
import com.pelmebex.activities.salesforce.domain.SalesforceHelper
import com.pelmebex.activities.shortcuts.ShortcutHelper

import dagger.hilt.android.qualifiers.ApplicationContext

import hu.akarnokd.rxjava.interop.RxJavaInterop

import javax.inject.Inject

import kotlinx.coroutines.rx2.await

import timber.log.Timber

@Mockable
class SelectCountryUseCase @Inject constructor(
    threadingModel: AppThreadingModel,
    @ApplicationContext private val appContext: Context,
    private val service: ConfigService,
    private val configRepo: ConfigRepo,
    private val bagDao: BagDao,
    private val favouritesDao: FavouritesDao,
    private val lastSeenRepo: LastSeenRepo,
    private val preferencesHelper: PreferencesHelper,
    private val shopsManager: ShopManager,
    private val purchasesService: MyPurchasesService,
    private val salesforceHelper: SalesforceHelper,
    private val shortcutHelper: ShortcutHelper,
    private val sensitiveUserData: SensitiveUserDataProvider
) : BaseCoroutineUseCase<SelectCountryUseCase.Param, SelectCountryUseCase.Result>(threadingModel) {

    override suspend fun performWork(params: Param): Either<FeatureError, Result> {
        // Captured before the fetch so that a failed update can be rolled back to it.
        val currentSelectedCountry = configRepo.selectedCountry

        return when (val either = service.getCountry(params.mangoCountryCode, params.languageIsoCode)) {
            is Either.Left -> processServiceError(either.a)
            is Either.Right ->
                try {
                    safeExecute(
                        block = {
                            updateSelectedCountry(currentSelectedCountry, either.b, params.skipUpdates)
                        },
                        onException = { e ->
                            // Restore the previous selection if there was one, then propagate the error
                            currentSelectedCountry?.let {
                                // Old and new are the same country here, so the change check
                                // inside finds no difference and no user data is deleted. If this
                                // call itself throws, that exception reaches the catch below
                                // instead of e.
                                updateSelectedCountry(currentSelectedCountry, it, params.skipUpdates)
                            } ?: run {
                                throw e
                            }
                            throw e
                        }
                    )

                    // A Right result always carries true; a restored selection ends in the catch
                    // below.
                    Either.Right(Result(true))
                } catch (e: Throwable) {
                    // Reached both when the rollback succeeded and when it failed, so the caller
                    // can't tell whether the previous country is active again.
                    Timber.e(e, "Error caught selecting country/lang")
                    Either.Left(UnknownConfigError.asFeatureError())
                }
        }
    }

    /**
     * Returns normally if onException does not throw, so performWork depends on its onException
     * always rethrowing.
     */
    private suspend fun safeExecute(
        block: suspend () -> Unit,
        onException: suspend (Throwable) -> Unit
    ) {
        try {
            block()
        } catch (e: Throwable) {
            onException(e)
        }
    }

    private suspend fun updateSelectedCountry(
        currentSelectedCountry: MangoCountry?,
        newCountry: MangoCountry,
        skipUpdates: Boolean
    ) {
        // The steps run in order and are not transactional, so a throw part-way leaves the earlier
        // steps applied until the rollback re-runs them.
        preferencesHelper.setInitialConfiguration(newCountry.mangoCode)

        configRepo.selectedCountry = newCountry

        salesforceHelper.updateParams()

        val languageCode = newCountry.selectedLanguage.isoCode
        // Countries in the table share one translation region; for example, isoCode "MX" gives
        // "US". A code not in the table, such as "FR", is used unchanged.
        val translationCountryIsoCode = isoToTranslationIsoTable[newCountry.isoCode] ?: newCountry.isoCode

        LokaliseSDK.setLocale(languageCode, translationCountryIsoCode)

        // Each refresh is awaited, so a server failure here throws and triggers the rollback in
        // performWork.
        if (!skipUpdates) {
            // Update shops
            RxJavaInterop.toV2Completable(shopsManager.updateFromServer()).await()

            // Update Home
            Jobs.startHomeUpdateJob().await()
        }
        // With no previous selection the first comparison is true, so the first country ever
        // chosen also clears data. Switching only the language of the same country, for example,
        // still counts as a change.
        if (newCountry.mangoCode != currentSelectedCountry?.mangoCode ||
            newCountry.selectedLanguage.isoCode != currentSelectedCountry.selectedLanguage.isoCode
        ) {
            // Bag and favourites are kept for logged-in users; last-seen items are cleared for
            // everyone.
            if (!sensitiveUserData.isUserLogged) {
                bagDao.deleteAllSync()
                favouritesDao.deleteAllSync()
            }
            lastSeenRepo.deleteAll()
        }
        Firebase.crashlytics.dumpUserCountryInfo(newCountry)

        shortcutHelper.configureMyPurchasesShortcut()
        Jobs.startPurchaseConditionsUpdateTask(0)
    }

    /**
     * A FeatureError from the service is passed through unchanged; any other MangoError is logged
     * and replaced with UnknownConfigError.
     */
    private fun processServiceError(mangoError: MangoError): Either<FeatureError, Result> =
        if (mangoError is FeatureError) {
            Either.Left(mangoError)
        } else {
            Timber.e("Unknown error %s from service execution", mangoError)
            Either.Left(UnknownConfigError.asFeatureError())
        }

    companion object {
        /**
         * Keys are country iso codes; values are the country code given to LokaliseSDK.setLocale
         * instead.
         */
        private val isoToTranslationIsoTable = mapOf(
            "MX" to "US", // Mexico
            "CL" to "US", // Chile
            "AR" to "US", // Argentina
            "PE" to "US", // Peru
            "UY" to "US", // Uruguay
            "PY" to "US", // Paraguay
            "BR" to "US", // Brasil
            "VE" to "US", // Venezuela
            "EC" to "US", // Ecuador
            "BO" to "US", // Bolivia
            "CO" to "US", // Colombia
            "GT" to "US", // Guatemala
            "SV" to "US", // El Salvador
            "NI" to "US", // Nicaragua
            "CR" to "US", // Costa Rica
            "PA" to "US", // Panama
            "CU" to "US", // Cuba
            "DO" to "US" // Dominican Republic
        )
    }

    /**
     * skipUpdates true skips only the shop and home refreshes; all other steps still run.
     */
    data class Param(
        val mangoCountryCode: String,
        val languageIsoCode: String,
        val skipUpdates: Boolean
    )

    /**
     * Only ever built with true in this class; failures come back as Either.Left.
     */
    data class Result(val success: Boolean)
}
