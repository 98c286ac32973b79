/*
 * Builds one GalleryBigItemVMImpl for each ExtendedGarment passed to createInternal. Most
 * dependencies are injected as Providers and fetched with get() on every creation, so each item
 * view model gets whatever instance the injection graph supplies for that call. The bag use cases,
 * favourites manager and target destination helper are injected directly, so every item built by
 * one factory shares them. The context comes from the Hilt application-context qualifier, not from
 * an activity.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel

import android.content.Context
import com.pelmebex.activities.checkout.bag.domain.usecases.AddItemToBagUseCase
import com.pelmebex.activities.checkout.bag.domain.usecases.CheckBagLimitsUseCase
import com.pelmebex.activities.detail.domain.usecase.GetProductInfoUseCase
import com.pelmebex.activities.domain.managers.FavouritesManager
import com.pelmebex.activities.gallery.domain.usecase.FetchUpdateGarmentSizesUseCase
import com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryBigItemVMImpl
import com.pelmebex.activities.inspiration.product.analytic.GallerySwiperAnalytics
import com.pelmebex.activities.presentation.vm.BaseItemViewModelFactory
import com.pelmebex.activities.shoppingbag.domain.repository.ShoppingBagRepository
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.settings.domain.SettingsRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Provider

class BigGalleryItemFactory @Inject constructor(
        @ApplicationContext private val context: Provider<Context>,
        private val trackerProvider: Provider<MangoTracker>,
        private val addItemToBagUseCase: AddItemToBagUseCase,
        private val checkBagLimitsUseCase: CheckBagLimitsUseCase,
        private val favouritesManager: FavouritesManager,
        private val targetDestinationHelper: TargetDestinationHelper,
        private val swiperAnalyticsProvider : Provider<GallerySwiperAnalytics>,
        private val getProductInfoUseCase: Provider<GetProductInfoUseCase>,
        private val garmentUpdateUseCase: Provider<FetchUpdateGarmentSizesUseCase>,
        private val settingsRepository: Provider<SettingsRepository>,
        private val featureSwitchProvider : Provider<FeatureSwitch>,
        private val shoppingBagRepository : Provider<ShoppingBagRepository>,
        private val analyticsHelper : Provider<AnalyticsHelper>
) : BaseItemViewModelFactory<ExtendedGarment, GalleryItemVM>() {

    /**
     * Arguments are positional and must follow the GalleryBigItemVMImpl constructor order: the
     * garment sits between the swiper analytics and the product info use case. Each call runs the
     * listed get() calls again rather than reusing earlier instances.
     */
    override fun createInternal(item: ExtendedGarment): GalleryItemVM {
        return GalleryBigItemVMImpl(
                context.get(),
                trackerProvider.get(),
                addItemToBagUseCase,
                checkBagLimitsUseCase,
                favouritesManager,
                targetDestinationHelper,
                swiperAnalyticsProvider.get(),
                item,
                getProductInfoUseCase.get(),
                garmentUpdateUseCase.get(),
                settingsRepository.get(),
                featureSwitchProvider.get(),
                shoppingBagRepository.get(),
                analyticsHelper.get()
        )
    }
}
