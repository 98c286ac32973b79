/*
 * Tracks banner visibility changes and sends banner clicks to analytics built for the assisted
 * category source. updateVisibility compares the incoming flag with the visibility stored in
 * BannerRepository, so the repository keeps the previous state between calls. The top-level
 * brandCounter is shared by every instance and limits repository counter updates until
 * resetBrandCounter is called.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation

import com.pelmebex.activities.client.acquisition.domain.BannerRepository
import com.pelmebex.activities.client.acquisition.domain.CustomerAcquisitionBannerAnalytics
import com.pelmebex.activities.client.acquisition.domain.CustomerAcquisitionBannerAnalyticsFactory
import com.pelmebex.core.analytic.AnalyticCategorySource

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class CustomerAcquisitionBannerManager @AssistedInject constructor(
    @Assisted private val categorySource: AnalyticCategorySource,
    private val bannerRepository: BannerRepository,
    customerAcquisitionBannerAnalyticsFactory: CustomerAcquisitionBannerAnalyticsFactory
) {

    private val customerAcquisitionBannerAnalytics =
        customerAcquisitionBannerAnalyticsFactory.create(categorySource)


    fun updateVisibility(isFullyVisible: Boolean, bannerId: String) {
        // An impression counts only on a change from false to true: a stored false with an input
        // of true fires it, while true followed by true does not.
        val couldImpress = !bannerRepository.isFullyVisible && isFullyVisible
        if (couldImpress) {
            customerAcquisitionBannerAnalytics.onShowBanner(bannerId)
            brandCounter++
            // Only the first impression since the last reset updates the repository counters
            if (brandCounter == 1) {
                bannerRepository.incrementNumTimesShowed()
                // The session counter moves only when the show count reads 1 right after being
                // incremented.
                if (bannerRepository.getNumTimesShowed() == 1) {
                    bannerRepository.incrementSessionCounter()
                }
            }
        }
        // This is stored last, so the next call compares against this value.
        bannerRepository.isFullyVisible = isFullyVisible
    }

    fun resetBrandCounter() {
        brandCounter = 0
    }

    fun setActionPerformed(){
        bannerRepository.setActionPerformed()
    }

    fun onJoinMangoLikesYouClick(bannerId: String) {
        customerAcquisitionBannerAnalytics.onJoinClick(bannerId)
    }

    fun onDiscoverMangoLikesYouClick(bannerId: String) {
        customerAcquisitionBannerAnalytics.onDiscoverClick(bannerId)
    }

    fun onSubscribeClick(bannerId: String) {
        customerAcquisitionBannerAnalytics.onSubscribeClick(bannerId)
    }

}
