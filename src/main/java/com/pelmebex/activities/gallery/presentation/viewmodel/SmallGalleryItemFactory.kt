/*
 * Hilt-injected factory that builds the small gallery item view model for each ExtendedGarment.
 * Dependencies wrapped in Provider are resolved with get() on every creation, so whether items
 * share an instance depends on each binding's scope. favouritesManager and targetDestinationHelper
 * are injected once and handed to every item. The Context provider is qualified with
 * ApplicationContext, so items receive the application context.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel

import android.content.Context

import com.pelmebex.activities.domain.managers.FavouritesManager
import com.pelmebex.activities.gallery.domain.usecase.FetchUpdateGarmentSizesUseCase
import com.pelmebex.activities.gallery.presentation.viewmodel.impl.GallerySmallItemVMImpl
import com.pelmebex.activities.presentation.vm.BaseItemViewModelFactory
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.settings.domain.SettingsRepository

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Provider

class SmallGalleryItemFactory @Inject constructor(
    @ApplicationContext private val context: Provider<Context>,
    private val trackerProvider: Provider<MangoTracker>,
    private val favouritesManager: FavouritesManager,
    private val garmentUpdateUseCase: Provider<FetchUpdateGarmentSizesUseCase>,
    private val settingsRepository: Provider<SettingsRepository>,
    private val targetDestinationHelper: TargetDestinationHelper,
    private val analyticsHelper: Provider<AnalyticsHelper>
) : BaseItemViewModelFactory<ExtendedGarment, GalleryItemVM>() {
    /**
     * This override of the base factory's hook builds one GallerySmallItemVMImpl per garment. It
     * calls get() on each provider at that point and passes the constructor arguments in the order
     * that class expects.
     */
    override fun createInternal(item: ExtendedGarment): GalleryItemVM {
        return GallerySmallItemVMImpl(
            context.get(),
            item,
            trackerProvider.get(),
            favouritesManager,
            garmentUpdateUseCase.get(),
            settingsRepository.get(),
            targetDestinationHelper,
            analyticsHelper.get()
        )
    }
}
