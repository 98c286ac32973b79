/*
 * Turns an OrderStatusItem into bindable state for an item_order_status row. The subclass decides
 * which connector lines show. The TIMELINE value, plus the warning flag for the present step,
 * picks an ItemStyle whose text style, text colour and line colours are copied into observables
 * during construction.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import android.view.View
import androidx.databinding.ObservableInt
import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.R
import com.pelmebex.activities.inspiration.product.discover.presentation.bindings.ConstantTextAppearanceBinder
import com.pelmebex.activities.inspiration.product.discover.presentation.bindings.ConstantTextColorAppearanceBinder
import com.pelmebex.activities.inspiration.product.discover.presentation.bindings.TextAppearanceBinder
import com.pelmebex.activities.inspiration.product.discover.presentation.bindings.TextColorAppearanceBinder
import com.pelmebex.core.util.ObservableData

class OrderStatusItemVM (status: OrderStatusItem):TypeMarker {

    val statusTextStyle = ObservableData<TextAppearanceBinder>(ConstantTextAppearanceBinder(R.style.Font_Mango_Body_S))
    val statusTextColor = ObservableData<TextColorAppearanceBinder>(ConstantTextColorAppearanceBinder(R.color.gray100))

    /**
     * A StartStatusItem hides the middle line and an EndStatusItem hides the progress line, so a
     * MiddleStatusItem shows both; for example a StartStatusItem in the PAST gets GONE here and
     * VISIBLE below.
     */
    val middleLineVisibility = if (status is OrderStatusItem.StartStatusItem) View.GONE else View.VISIBLE
    val progressLineVisiblity = if (status is OrderStatusItem.EndStatusItem) View.GONE else View.VISIBLE

    val lineStyle = ObservableInt(R.color.gray30)
    val bottomLineStyle = ObservableInt(R.color.gray30)

    val statusTimeLine: TIMELINE = status.timeline
    val hasWarning: Boolean = status.warning
    val statusText: String = status.status

    override fun getItemType() = R.layout.item_order_status

    /**
     * Runs after the property initializers above, so the default style and colours are overwritten
     * at once, and hasWarning is already set when it is read for PRESENT.
     */
    init {
        val itemStyle: ItemStyle = when (status.timeline) {
            TIMELINE.PAST -> {
                ItemStyle.PastItemStyle
            }
            TIMELINE.PRESENT -> {
                ItemStyle.PresentItemStyle(hasWarning)
            }
            TIMELINE.FUTURE -> {
                ItemStyle.FutureItemStyle
            }
        }
        applyItemStyle(itemStyle)
    }

    /**
     * Its only caller is init, so all of a row's text and line values come from a single
     * ItemStyle.
     */
    private fun applyItemStyle(itemStyle: ItemStyle) {
        statusTextStyle.set(itemStyle.textStyle)
        statusTextColor.set(itemStyle.textColor)
        lineStyle.set(itemStyle.lineStyle)
        bottomLineStyle.set(itemStyle.bottomLineStyle)
    }

}
