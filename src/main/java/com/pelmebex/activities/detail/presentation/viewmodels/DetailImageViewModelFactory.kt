/*
 * Builds the view model for each gallery item from its kind. Images get the shared zoom state, and
 * the displacement provider too when checkForFirstItem accepts their URL. Videos get the shared
 * player and the analytics.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import androidx.media3.exoplayer.ExoPlayer
import com.pelmebex.activities.detail.analytic.ProductDetailAnalytic
import com.pelmebex.activities.detail.presentation.bindingadapter.DisplacementProvider
import com.pelmebex.activities.detail.presentation.bindingadapter.ZoomStateVM
import com.pelmebex.activities.presentation.vm.BaseItemViewModelFactory

class DetailImageViewModelFactory(
    private val zoomStateVM: ZoomStateVM,
    private val dimenProvider: DisplacementProvider,
    private val exoPlayer: ExoPlayer,
    private val productDetailAnalytic: ProductDetailAnalytic,
    private val checkForFirstItem: (String) -> Boolean
) : BaseItemViewModelFactory<DetailItem, DetailItemVM>() {

    override fun createInternal(item: DetailItem): DetailItemVM {
        return when (item.detailItemKind) {
            // takeIf yields null for any image whose URL the check rejects, so only accepted URLs
            // receive dimenProvider.
            DetailItemKind.IMAGE -> DetailImageItemVM(item.url, zoomStateVM, dimenProvider.takeIf { checkForFirstItem(item.url) })
            DetailItemKind.VIDEO -> DetailVideoItemVM(item.url, exoPlayer, productDetailAnalytic)
        }
    }
}
