/*
 * Data Binding adapters for IntDoubleSeekBar. One sets the range bounds, one reports selection
 * changes for two-way binding, and one applies a SetupSeekBar with range, selections and gray
 * colors. The AttrChanged listeners pair with the inverse methods in DoubleSeekBindingMethods,
 * which read selectedMinValue and selectedMaxValue back.
 */
package com.pelmebex.core.bindingadapter

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import com.pelmebex.activities.R
import com.pelmebex.activities.presentation.binding.SetupSeekBar
import com.pelmebex.activities.widgets.DoubleSeekBar
import com.pelmebex.activities.widgets.IntDoubleSeekBar

object DoubleSeekbarBindingAdapter {

    /**
     * Applies only when both attributes are set; setRangeValues takes the minimum first.
     */
    @JvmStatic
    @BindingAdapter("maxRangeValue", "minRangeValue", requireAll = true)
    fun IntDoubleSeekBar.bindSeekbarRange(maxRangeValue: Int, minRangeValue: Int) {
        setRangeValues(minRangeValue, maxRangeValue)
    }

    @JvmStatic
    @BindingAdapter(
            "selectedMaxValueAttrChanged",
            "selectedMinValueAttrChanged",
            requireAll = false
    )
    /**
     * Parameters match attributes by position, so the first gets the selectedMaxValue listener;
     * both fire on every change, so each bound value is re-read anyway.
     */
    fun IntDoubleSeekBar.bindTwoWay(
            minAttrChanged: InverseBindingListener?,
            maxAttrChanged: InverseBindingListener?
    ) {

        val listener = object : DoubleSeekBar.OnRangeSeekBarChangeListener<Int> {
            override fun onRangeSeekBarValuesChanged(bar: DoubleSeekBar<*>, minValue: Int, maxValue: Int) {
                // An attribute with no binding leaves its listener null, and that call is skipped.
                minAttrChanged?.onChange()
                maxAttrChanged?.onChange()
            }
        }

        setOnRangeSeekBarChangeListener(listener)
    }

    @JvmStatic
    @BindingAdapter("setup")
    fun IntDoubleSeekBar.doSetup(setup: SetupSeekBar) {
        // The range's first and last become the bounds, e.g. 0..100 gives 0 and 100.
        setRangeValues(setup.range.first, setup.range.last)
        setSelectedMinValue(setup.minSelection)
        setSelectedMaxValue(setup.maxSelection)
        setColorSeekBarNoFull(ContextCompat.getColor(context, R.color.gray30))
        setColorSeekBarEmpty(ContextCompat.getColor(context, R.color.gray100))
        setColorSeekBarFull(ContextCompat.getColor(context, R.color.gray100))

    }
}
