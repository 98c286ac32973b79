/*
 * Sealed view models for chips in the key-trends carousel. The base class holds the chip text and
 * a selection flag, reports no icon, and routes onClickSelect to each subclass's onClick.
 * DefaultVM shows one image; on click it sends a key-trends analytics event and then navigates to
 * a section gallery narrowed by a filter value. AllVM shows up to four images; on click it
 * navigates to the same kind of gallery without a filter and sends no analytics. Each subclass
 * picks its own layout through getItemType.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import android.view.View
import androidx.databinding.ObservableField
import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.R
import com.pelmebex.activities.gallery.presentation.FamilyFilterItemVM
import com.pelmebex.activities.gallery.presentation.ImageFamilyFilterVM
import com.pelmebex.activities.gallery.presentation.ImagesFamilyFilterVM
import com.pelmebex.activities.inspiration.home.domain.model.TileAnalyticData
import com.pelmebex.activities.inspiration.home.domain.model.carousel.KeyTrendItem
import com.pelmebex.activities.inspiration.product.analytic.HomeAnalyticsEventFactoryImpl
import com.pelmebex.activities.inspiration.product.navigation.createGalleryForSectionDestination
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeSingleEvent
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.getNavigator

sealed class KeyTrendsItemVM(
    private val itemText: String,
    protected val targetDestinationHelper: TargetDestinationHelper,
    protected val tracker: MangoTracker,
) : TypeMarker, FamilyFilterItemVM {

    /**
     * Starts false, and nothing in this file changes it.
     */
    override val selected: ObservableField<Boolean> = ObservableField(false)

    override fun getText() : String {
        return itemText
    }

    override fun getIcon(): String? = null

    /**
     * Forwards to the subclass's onClick, so both entry points run the same navigation and
     * analytics.
     */
    fun onClickSelect(v : View) {
        onClick(v)
    }

    class DefaultVM(
        private val item : KeyTrendItem.DefaultItem,
        targetDestinationHelper: TargetDestinationHelper,
        tracker: MangoTracker,
    ) : KeyTrendsItemVM(item.title, targetDestinationHelper, tracker), ImageFamilyFilterVM {

        override val image: String = item.imageUrl

        /**
         * Inside the block passed to sendSafeSingleEvent, requireNotNull throws
         * IllegalArgumentException with the given message if the item's tilePromo is null.
         */
        fun sendAnalytics(analyticData: TileAnalyticData) {
            tracker.sendSafeSingleEvent {
                val safeTilePromo = requireNotNull(item.analytic.tilePromo) { "By design Tile promo must not be null" }
                // label and action come from analyticData and are passed with the checked promo to
                // the event factory.
                with(analyticData) {
                    HomeAnalyticsEventFactoryImpl.createKeyTrendsClickEvent(label, action, safeTilePromo)
                }
            }
        }

        private fun navigate(view : View) {
            // Unlike AllVM, this also passes filterValueUUID, so the gallery opens narrowed to the
            // item's filter value.
            val destination = targetDestinationHelper.createGalleryForSectionDestination(
                provider = item.displayName,
                categoryUUID = item.targetUUID,
                filterValueUUID = item.filterValue,
            )

            view.getNavigator().navigateTo(destination)
        }

        /**
         * Analytics are sent first, and navigation runs only after sendAnalytics returns.
         */
        override fun onClick(view: View) {
            sendAnalytics(item.analyticData)
            navigate(view)
        }

        override fun getItemType(): Int = R.layout.item_filter_image_circular
    }

    class AllVM(
        private val item : KeyTrendItem.AllItems,
        targetDestinationHelper: TargetDestinationHelper,
        tracker: MangoTracker,
    ) : KeyTrendsItemVM(item.title, targetDestinationHelper, tracker), ImagesFamilyFilterVM {

        /**
         * getOrNull yields null for missing positions: with two URLs, left and top are set while
         * right and bottom are null. URLs after the fourth are ignored.
         */
        override val imageLeft: String? = item.imagesUrl.getOrNull(0)
        override val imageTop: String? = item.imagesUrl.getOrNull(1)
        override val imageRight: String? = item.imagesUrl.getOrNull(2)
        override val imageBottom: String? = item.imagesUrl.getOrNull(3)

        /**
         * No analytics are sent here; only navigation to the section gallery, with no filter
         * value.
         */
        override fun onClick(view: View) {
            val destination = targetDestinationHelper.createGalleryForSectionDestination(
                provider = item.displayName,
                categoryUUID = item.targetUUID,
            )
            view.getNavigator().navigateTo(destination)
        }

        override fun getItemType(): Int = R.layout.item_filter_image_key_trends_all
    }
}
