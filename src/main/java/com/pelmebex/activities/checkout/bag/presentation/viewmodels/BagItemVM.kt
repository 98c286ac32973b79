/*
 * View model for one garment row in the bag list. It derives display values such as price, labels,
 * color and size names, visibilities and opacity from a BagGarment and the editable, available and
 * enabled flags. It turns taps, long presses, check toggles and popup menu choices into events
 * sent through pushEvent. Data binding listeners go to the DelegatingBaseObservable it delegates
 * Observable to, and list diffing compares rows through comparisonKey.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels

import android.view.Gravity
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.pelmebex.activities.R
import com.pelmebex.activities.domain.events.event
import com.pelmebex.core.bindingadapter.DelegatingBaseObservable
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.StringsBinding.Companion.bindTextOnMenus
import com.pelmebex.core.domain.model.garment.BagGarment
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.FullGarmentColor
import com.pelmebex.core.domain.model.garment.GarmentPrice
import com.pelmebex.core.domain.model.garment.impl.searchColor
import com.pelmebex.core.domain.model.garment.searchSelfSize
import com.pelmebex.core.domain.model.garment.toSingleLabel
import com.pelmebex.core.presentation.VisibilityHelper.Companion.toVisibility
import com.pelmebex.core.presentation.formatter.TextFormatter
import timber.log.Timber

class BagItemVM private constructor(
    private var garment: BagGarment,
    private var isEditable: Boolean,
    private val isAvailable: Boolean,
    private val baseObservable: DelegatingBaseObservable,
    val isEnabled: Boolean,
    private val textFormatter: TextFormatter
) : BagElementVM(garment.storageId), PopupMenu.OnMenuItemClickListener, Observable by baseObservable {

    /**
     * Each instance built through this constructor gets its own DelegatingBaseObservable, and
     * JvmOverloads gives Java callers overloads for the defaulted flags.
     */
    @JvmOverloads
    constructor(
        garment: BagGarment,
        isEditable: Boolean = false,
        isAvailable: Boolean = false,
        isEnabled: Boolean = true,
        textFormatter: TextFormatter
    ) : this(garment, isEditable, isAvailable, DelegatingBaseObservable(), isEnabled, textFormatter)

    val bagItemClickedEvent by event<BagItemClickedEvent>()
    data class BagItemClickedEvent(val storageId: String)

    val bagItemLongClickedEvent by event<BagItemLongClickedEvent>()
    data class BagItemLongClickedEvent(val storageId: String)

    val bagItemCheckedChangedEvent by event<BagItemCheckedChangedEvent>()
    data class BagItemCheckedChangedEvent(val storageId: String, val checked: Boolean)

    val removeBagItemOnPopUpEvent by event<RemoveBagItemOnPopUpEvent>()
    data class RemoveBagItemOnPopUpEvent(val garment: BagGarment)

    val moveBagItemToFavOnPopUpEvent by event<MoveBagItemToFavOnPopUpEvent>()
    data class MoveBagItemToFavOnPopUpEvent(val garment: BagGarment)

    val availabilityNoticeClickedEvent by event<AvailabilityNoticeClickedEvent>()
    data class AvailabilityNoticeClickedEvent(val garment: BagGarment)

    val item = garment
    val isChecked = ObservableBoolean(false)
    val price: GarmentPrice  get() = garment.findPrice()
    val labels = garment.labels.toSingleLabel()
    val title = garment.name
    var urlImage = garment.mainImage.url
    /**
     * price calls garment.findPrice() on every read, but actualPrice and the other plain vals here
     * are read once at construction.
     */
    val actualPrice = price.actualPrice
    private var selectedColorId = garment.selectedColorId
    @get:Bindable val selectedColor: FullGarmentColor?
        get() = garment.searchColor(selectedColorId)
    /**
     * Fixed at construction, and null whenever selectedColor is null.
     */
    val colorName = selectedColor?.name
    /**
     * As a getter this runs after construction, so selectedSizeId declared below is already set.
     * It falls back to an empty string and logs an error when either the color or its size can't
     * be found.
     */
    val sizeLabel: String
        get() = selectedColor?.searchSelfSize(selectedSizeId)
            ?.name
            ?: "".also {
                Timber.e("Error Size must not be null -> garmentId: ${ garment.garmentId}, selectedColorId: ${garment.selectedColorId}")
            }
    private var selectedSizeId = garment.selectedSizeId
    /**
     * For example, unavailable, not editable and enabled shows the notify-me view, hides
     * out-of-stock and dims details to 0.32. The same row with isEnabled false shows out-of-stock
     * instead, and an editable row shows neither at full opacity.
     */
    val notifyMeVisibility = if (!isAvailable && !isEditable && isEnabled) { View.VISIBLE } else { View.GONE }
    val outOfStockVisibility = if (!isAvailable && !isEditable && !isEnabled) { View.VISIBLE } else { View.GONE }
    val detailsOpacity = if (!isAvailable && !isEditable) { 0.32f } else { 1f }
    val editModeVisibility = ObservableInt(isEditable.toVisibility())
    /**
     * Read-only controls depend on the row being both not editable and enabled.
     */
    val readOnlyVisibility = ObservableInt(isEditable.not().and(isEnabled).toVisibility())

    val labelColorText = Simple.ResourceString(R.string.shoppingbag_color)
    val labelSizeText = Simple.ResourceString(R.string.shoppingbag_size)
    val labelNotifyMeText = Simple.ResourceString(R.string.wear_notifyMeTitle1)
    val labelOutOfStockText = Simple.ResourceString(R.string.checkout_error_partialStock_soldOut_text)

    /**
     * Ids other than remove and move-to-favourites are ignored, and false is returned for every
     * id.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.action_remove -> pushEvent(RemoveBagItemOnPopUpEvent(this.item))
            R.id.action_move_to_fav -> pushEvent(MoveBagItemToFavOnPopUpEvent(this.item))
            else -> Unit
        }
        return false
    }

    override fun getItemType(): Int = R.layout.item_bag

    override fun supportsContentEqual(): Boolean = true

    /**
     * Built anew on each read from the garment reference with the selected color and size, the
     * check state, both flags and the current price.
     */
    private val comparisonKey
        get() = ComparisonKey(
            ClothingRef(garment.clothingRef.reference, selectedColorId, selectedSizeId),
            isChecked.get(), isEditable, isAvailable, garment.findPrice()
        )

    override fun toString(): String = "BagItemVM[id: ${hashCode().toString(16)}, compKey: ${comparisonKey}]"

    override fun isContentEqualTo(other: BagElementVM): Boolean {
        // An element that is not a BagItemVM never counts as equal content.
        val otherItem = other as? BagItemVM ?: return false

        return comparisonKey == otherItem.comparisonKey
    }

    /**
     * Toggles first so the event carries the new checked value.
     */
    fun onCheckedChanged() {
        isChecked.set(isChecked.get().not())
        pushEvent(BagItemCheckedChangedEvent(garment.storageId, isChecked.get()))
    }

    /**
     * In edit mode a tap toggles the checkbox rather than opening the item.
     */
    fun onClick() {
        if (isEditable.not()) {
            pushEvent(BagItemClickedEvent(garment.storageId))
        } else {
            onCheckedChanged()
        }
    }

    fun onLongClick(): Boolean {
        pushEvent(BagItemLongClickedEvent(garment.storageId))
        // Returning true marks the long press as consumed.
        return true
    }

    fun onClickNotice() = pushEvent(AvailabilityNoticeClickedEvent(garment))

    fun onClickItemMenu(anchorView: View) {
        // Wrapping the context applies the PopUpMenu style to the popup.
        val contextWrapper = ContextThemeWrapper(anchorView.context, R.style.PopUpMenu)

        val popupMenu = PopupMenu(contextWrapper, anchorView).apply {
            inflate(R.menu.menu_bag_item)
            setOnMenuItemClickListener(this@BagItemVM)
            // Swaps the inflated titles for formatted strings by pairing menu ids with string
            // resources.
            menu.bindTextOnMenus(textFormatter, mapOfMenuStringResources())
        }

        // Shown through MenuPopupHelper so that the menu item icons are displayed
        MenuPopupHelper(contextWrapper, popupMenu.menu as MenuBuilder, anchorView).apply {
            setForceShowIcon(true)
            // Places the popup at the end side of the anchor, centred vertically.
            setGravity(Gravity.END or Gravity.CENTER_VERTICAL)
            show()
        }
    }

    private fun mapOfMenuStringResources() = mapOf(
        R.id.action_remove to R.string.shoppingbag_bagDelete,
        R.id.action_move_to_fav to R.string.favoritos_bagMoveToWishlist
    )
}
