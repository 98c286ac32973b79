/*
 * Models the home screen as one of three states: loading, error, or a loaded Result that holds all
 * the content.
 */
package com.pelmebex.activities.newhome.presentation

import com.pelmebex.activities.discover.domain.entity.Post
import com.pelmebex.activities.discover.presentation.model.Brand
import com.pelmebex.activities.newhome.domain.entity.HomeBanner
import com.pelmebex.core.components.banners.order.manager.OrderBannerState
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.manager.ItemState

import kotlinx.coroutines.flow.Flow

sealed class HomeUiState {
    data object Loading : HomeUiState()
    data object Error : HomeUiState()
    data class Result(
        val brands: List<Brand>,
        val sections: List<HomeBanner>,
        val discoverPosts: List<Post>,
        val loyaltyBannerConfig: Pair<Boolean, String>,
        val orderBannerState: OrderBannerState?,
        val carouselItems: Map<String, Flow<List<ItemState<SimpleProductItem, SimpleItem>>>>,
    ) : HomeUiState()
}
