/*
 * Small gallery card for a garment, built on GalleryBaseItemVM. It decides whether the garment
 * offers a choice of colour and builds a plural colour count once, at construction. It then joins
 * that count with the base class's size text into a single counter line. The counter line is
 * visible when sizes are shown or a colour choice exists. Selecting a colour and updating the
 * garment do nothing in this card.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel.impl

import android.content.Context
import com.pelmebex.activities.R
import com.pelmebex.activities.domain.managers.FavouritesManager
import com.pelmebex.activities.gallery.domain.usecase.FetchUpdateGarmentSizesUseCase
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.bindingadapter.Compound
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.fullColors
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.presentation.VisibilityHelper
import com.pelmebex.core.util.ObservableData
import com.pelmebex.settings.domain.SettingsRepository

class GallerySmallItemVMImpl(
        context: Context,
        garment: ExtendedGarment,
        tracker: MangoTracker,
        favouritesManager: FavouritesManager,
        garmentUpdateUseCase: FetchUpdateGarmentSizesUseCase,
        settingsRepository: SettingsRepository,
        targetDestinationHelper: TargetDestinationHelper,
        analyticsHelper: AnalyticsHelper
): GalleryBaseItemVM(context,
        tracker,
        garment,
        favouritesManager,
        garmentUpdateUseCase,
        settingsRepository,
        targetDestinationHelper,
        analyticsHelper) {

    /**
     * Computed once when the object is built, and null when there is no colour choice, so no
     * colour part enters the counter line.
     */
    private val numberOfColorsText = if (hasColorSelection()) {
        val plural = R.plurals.plp_colors
        // A zero numberOfColors falls back to the size of fullColors; for example, 0 with five
        // full colours gives a count of five.
        val numColors = garment().numberOfColors.takeIf { it != 0 } ?: garment().fullColors.size

        Simple.QuantityString(plural, numColors)
    } else {
        null
    }


    override fun extraCounterVisibility() = VisibilityHelper.toVisibility(sizeTextVisibility || hasColorSelection() )

    override fun hasColorSelection(): Boolean {
        val includedColors = garment().numberOfColors

        // A non-zero numberOfColors decides alone, so 1 gives false even if fullColors lists four
        // colours; with 0, fullColors decides, so three colours give true.
        return if ( includedColors != 0 ) {
            includedColors > 1
        } else {
            garment().fullColors.size > 1
        }
    }

    override val extraCountersText: ObservableData<TextDefinition?>
        get() {
            val list = mutableListOf<TextDefinition>()
            numberOfColorsText?.let { list.add(it) }
            numberOfSizesText?.let { list.add(it) }
            return ObservableData(Compound.JoinerDefinition(Simple.ConstantText(" - "), list))
        }

    override fun getItemType(): Int = R.layout.item_gallery_clothing_small

    override fun onUpdateGarment() {}

    override fun onSelectColor(colorId: String) {
        // nothing for now
    }

}
