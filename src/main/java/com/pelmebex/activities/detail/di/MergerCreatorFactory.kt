/*
 * Provides a GalleryDetailStateMergerCreator that, for each detail item, builds a
 * GalleryDetailStateMergerImpl seeded with an initial DetailLogicalState. Four flags come from the
 * settings repository and the feature switch; they are read lazily, once per provided creator, and
 * reused by every create call on it.
 */
package com.pelmebex.activities.detail.di

import com.pelmebex.activities.detail.di.GalleryDetailLogicModule.GalleryDetailStateMergerCreator
import com.pelmebex.activities.detail.presentation.viewmodels.DetailLogicalState
import com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailCommand
import com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailItem
import com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailStateMergerImpl
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.presenters.async.AsyncStateMerger
import com.pelmebex.settings.domain.SettingsRepository

import dagger.Module
import dagger.Provides

@Module
object MergerCreatorFactory {

    @Provides
    fun provideMergerCreator(
        settingsRepository: SettingsRepository,
        featureSwitch: FeatureSwitch
    ): GalleryDetailStateMergerCreator {
        // When blocking is null, selling counts as available.
        val sellingAvailable by lazy { settingsRepository.blocking?.online ?: true }
        // Requires blocking to be present with isKorea false, since a null on either side compares
        // unequal to true, and the feature switch must not report shops closed for the country; &&
        // skips that check when the first part is false.
        val storesAvailable by lazy { settingsRepository.blocking?.isKorea?.not() == true && !featureSwitch.isShopsClosedCovid19(settingsRepository.blockingIdOrNull?.countryId.orEmpty()) }
        val lookSelectorAvailable by lazy { featureSwitch.isLookSelectorInPDPEnabled }
        val videoAvailability by lazy { featureSwitch.isPDPVideoEnabled() }
        // The lazy values are evaluated on the first create call that needs them, not when the
        // creator is provided, and are then kept for the creator's lifetime.
        return object : GalleryDetailStateMergerCreator {
            override fun create(detailItem: GalleryDetailItem): AsyncStateMerger<GalleryDetailCommand, DetailLogicalState> {
                // The two branches differ only in the source passed to createInitialState,
                // clothingRef versus garment. Because this when is used as a value, a new
                // GalleryDetailItem subtype needs its own branch here.
                return when (detailItem) {
                    is GalleryDetailItem.Reference -> {
                        GalleryDetailStateMergerImpl(
                            DetailLogicalState.createInitialState(
                                detailItem.clothingRef,
                                sellingAvailable,
                                storesAvailable,
                                lookSelectorAvailable,
                                videoAvailability
                            )
                        )
                    }
                    is GalleryDetailItem.InitializedItem -> {
                        GalleryDetailStateMergerImpl(
                            DetailLogicalState.createInitialState(
                                detailItem.garment,
                                sellingAvailable,
                                storesAvailable,
                                lookSelectorAvailable,
                                videoAvailability
                            )
                        )
                    }
                }
            }
        }
    }
}
