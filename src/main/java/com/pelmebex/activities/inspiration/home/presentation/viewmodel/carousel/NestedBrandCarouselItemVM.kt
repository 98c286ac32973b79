/*
 * Binds one brand tile in a carousel. On click, it reports a tile-click analytic and asks to
 * switch the home destination, both through an effects provider that the carousel hands in.
 * setupEventUpstream must be called first; clicks before that are logged as errors and ignored.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel

import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.R
import com.pelmebex.activities.inspiration.home.domain.model.BrandContent
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.CarouselChildEffectsProvider
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.CarouselChildVM
import com.pelmebex.activities.inspiration.product.analytic.HomeAnalyticsEventFactoryImpl
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.navigator.SwitchHomeDestination
import com.pelmebex.core.navigator.sendAnalyticEvents
import com.pelmebex.core.navigator.sendNavigationSideEffect
import com.pelmebex.core.presentation.viewmodel.constantTypeMarker
import timber.log.Timber

/**
 * Brand item view model, used in the list of brands in the inspiration home screen
 */
class NestedBrandCarouselItemVM(
  val item: BrandContent
) : TypeMarker by constantTypeMarker(R.layout.carousel_item_brand), CarouselChildVM<BrandContent> {

  /**
   * Stays null until setupEventUpstream runs, and a later call replaces the earlier provider.
   */
  private var upstream: CarouselChildEffectsProvider<BrandContent>? = null

  val title: Simple = item.title

  val imageUrl = item.imageUrl

  override fun setupEventUpstream(upstream: CarouselChildEffectsProvider<BrandContent>) {
    this.upstream = upstream
  }

  fun performClick() {
    // A click before setup only logs an error with an exception trace; it sends no analytic and no
    // navigation.
    if (upstream == null) {
      Timber.e(
        IllegalStateException("Unexpected null found! Skipping task"),
        "This should be not null by construction, otherwise your using this viewmodel out of it's designed scope (home carousel of brands)"
      )
      return
    }

    // Inside one effects block, the analytic event is sent before the navigation request.
    upstream!!.effects {

      sendAnalyticEvents {
        add(HomeAnalyticsEventFactoryImpl.createTileClickAnalytic(item.analytic))
      }
      // The destination key carries this item's shop id and brand id.
      sendNavigationSideEffect(SwitchHomeDestination(ShopAndBrandKey(item.shopId, item.brandId)))
    }
  }

}
