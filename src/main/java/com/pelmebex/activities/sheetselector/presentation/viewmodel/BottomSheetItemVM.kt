/*
 * Base for bottom sheet row view models. Each wraps one item, carries a mutable selected flag and
 * is keyed by the item's itemId. When onItemSelected is called, it pushes a
 * BottomSheetItemClickedEvent through onItemSelectedEvent, using event plumbing delegated to
 * standardEventManager.
 */
package com.pelmebex.activities.sheetselector.presentation.viewmodel

import android.view.View
import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.activities.sheetselector.domain.model.BottomSheetItem
import com.pelmebex.core.presentation.SelectableItem

abstract class BottomSheetItemVM<out T: BottomSheetItem>(val item : T): TypeMarker, EventManager by standardEventManager(),
    SelectableItem {

    override var selected: Boolean = false

    val onItemSelectedEvent by event<BottomSheetItemClickedEvent>()

    open fun onItemSelected(view: View){
        pushEvent(BottomSheetItemClickedEvent(view,item))
    }

    override val itemKey: Any get() = item.itemId

}
