/*
 * Adapts an ExpandableMenuItem into a menu row view model. Nearly all display data and click
 * handling are forwarded to an internal SimpleMenuItemVM built from the item, while the expansion
 * state comes from a RegularExpandableBehavior. A callback registered at construction watches the
 * expansion flag. On each change it swaps the title text appearance and rebuilds the text color
 * binder. The row layout depends on whether a background image is shown.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import com.pelmebex.activities.R
import com.pelmebex.activities.inspiration.product.discover.domain.model.ExpandableMenuItem
import com.pelmebex.activities.inspiration.product.discover.presentation.bindings.ConstantTextAppearanceBinder
import com.pelmebex.activities.inspiration.product.discover.presentation.bindings.ConstantTextHexColorAppearanceBinder
import com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.ExpandableMenuItemVM
import com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.InfoEvent
import com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.MenuActivatedEvent
import com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.MenuItemVM
import com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.RegularExpandableBehavior
import com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.SimpleMenuItemVM
import com.pelmebex.core.util.ObservableData

class ExpandableLabeledMenuVM(
    override val menu: ExpandableMenuItem
) : MenuItemVM<ExpandableMenuItem>, ExpandableMenuItemVM {
    /**
     * Evaluated on every call, so a later change to showBackgroundImage switches the row to the
     * background-image layout.
     */
    override fun getItemType(): Int =
        when {
            showBackgroundImage -> R.layout.item_menu_with_background
            else -> R.layout.item_group_menu_expandable
        }

    /**
     * Built once from the menu item; empty strings are dropped from subLabels, and a null
     * subLabels list stays null.
     */
    private val simpleMenuItemVM = SimpleMenuItemVM(
        menu = menu,
        title = menu.label,
        highlight = menu.highlight,
        backgroundImage = menu.backgroundImage,
        color = menu.color,
        subLabels = menu.subLabels?.filter { it.isNotEmpty() },
        legalMessage = menu.legalMessage,
        backgroundColor = menu.backgroundColor,
        gaEvent = menu.gaEvent
    )
    /**
     * Property delegation to the inner view model: level and showBackgroundImage are writable, so
     * assigning them here updates simpleMenuItemVM itself.
     */
    override var level by simpleMenuItemVM::level
    override val title by simpleMenuItemVM::title
    override val highlight by simpleMenuItemVM::highlight
    override val backgroundImage by simpleMenuItemVM::backgroundImage
    override var showBackgroundImage by simpleMenuItemVM::showBackgroundImage
    override val color by simpleMenuItemVM::color
    override val subLabels by simpleMenuItemVM::subLabels
    override val legalMessage by simpleMenuItemVM::legalMessage
    override val subtitle by simpleMenuItemVM::subtitle
    override val centerSubtitle: Boolean by simpleMenuItemVM::centerSubtitle
    override val scaleX: Int by simpleMenuItemVM::scaleX
    override val backgroundColor by simpleMenuItemVM::backgroundColor
    override val menuActivatedEvent: io.reactivex.Observable<out MenuActivatedEvent> by simpleMenuItemVM::menuActivatedEvent
    override val infoEvent: io.reactivex.Observable<out InfoEvent> by simpleMenuItemVM::infoEvent

    override val gaEvent by simpleMenuItemVM::gaEvent

    /**
     * Declared above the init block because isExpanded reads it there; placing it below would make
     * the callback registration read a null field.
     */
    private val expandableBehavior = RegularExpandableBehavior()

    override fun performClick(view: View) {
        simpleMenuItemVM.performClick(view)
    }

    override fun performInfoClick(view: View) {
        simpleMenuItemVM.performInfoClick(view)
    }

    override val isExpanded: ObservableBoolean get() = expandableBehavior.isExpanded

    override fun setExpanded(expanded: Boolean) = expandableBehavior.setExpanded(expanded)

    /**
     * Starts with the body font, the same style the callback picks whenever isExpanded turns
     * false.
     */
    val titleStyle: ObservableData<ConstantTextAppearanceBinder> =
        ObservableData(ConstantTextAppearanceBinder(R.style.Font_Mango_Body_M))
    override fun showSubtitle(): Int = simpleMenuItemVM.showSubtitle()
    override fun showInfoButton(): Int = simpleMenuItemVM.showInfoButton()

    /**
     * Both this and titleStyle are initialized above the init block, so the callback never finds
     * them unset.
     */
    val textColor = ObservableData(ConstantTextHexColorAppearanceBinder(color))

    init {
        // Expanded items use the title font, collapsed ones the body font
        isExpanded.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Callbacks from any sender other than an ObservableBoolean are ignored.
                val obs = sender as? ObservableBoolean ?: return
                titleStyle.set(
                    ConstantTextAppearanceBinder(
                        if (obs.get()) {
                            R.style.Font_Mango_Title_M
                        } else {
                            R.style.Font_Mango_Body_M
                        }
                    )
                )
                // color is fixed for this instance, so the new binder carries the same color; only
                // the binder object is replaced on each toggle.
                textColor.set(ConstantTextHexColorAppearanceBinder(color))
            }
        })
    }
}
