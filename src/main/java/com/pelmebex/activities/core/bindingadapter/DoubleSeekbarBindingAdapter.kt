/*
 * Binding adapters that configure an IntDoubleSeekBar. They set its range, apply an initial setup
 * of range, selections and colours, and install the change listener that drives two-way binding of
 * the selected min and max values declared in DoubleSeekBindingMethods.
 */
package com.pelmebex.activities.core.bindingadapter

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener

import com.pelmebex.activities.R
import com.pelmebex.activities.presentation.binding.SetupSeekBar
import com.pelmebex.activities.widgets.DoubleSeekBar
import com.pelmebex.activities.widgets.IntDoubleSeekBar

object DoubleSeekbarBindingAdapter {
    @JvmStatic
    @BindingAdapter(
        value = ["maxRangeValue", "minRangeValue"],
        requireAll = true,
    )
    /**
     * Both attributes are required. setRangeValues takes min first, the reverse of the attribute
     * order.
     */
    fun bindSeekbarRange(seekBar: IntDoubleSeekBar, maxRange: Int, minRange: Int) {
        seekBar.setRangeValues(minRange, maxRange)
    }

    @JvmStatic
    @BindingAdapter(
        requireAll = false,
        value = ["selectedMaxValueAttrChanged", "selectedMinValueAttrChanged"],
    )
    /**
     * requireAll false lets either listener be null. Any change of the selected values calls both
     * listeners, so data binding reads back both values each time.
     */
    fun bindTwoWay(
        seekBar: IntDoubleSeekBar,
        minAttrChanged: InverseBindingListener?,
        maxAttrChanged: InverseBindingListener?,
    ) {
        seekBar.setOnRangeSeekBarChangeListener(object :
            DoubleSeekBar.OnRangeSeekBarChangeListener<Int> {
            override fun onRangeSeekBarValuesChanged(
                bar: DoubleSeekBar<*>,
                minValue: Int,
                maxValue: Int
            ) {
                minAttrChanged?.onChange()
                maxAttrChanged?.onChange()
            }
        })
    }

    @JvmStatic
    @BindingAdapter("setup")
    fun doSetup(seekBar: IntDoubleSeekBar, setup: SetupSeekBar) {
        // Uses the IntRange's first and last as bounds, so 0..100 gives min 0 and max 100. The
        // selected min and max are applied after that.
        seekBar.setRangeValues(
            setup.range.first,
            setup.range.last
        )

        seekBar.setSelectedMinValue(setup.minSelection)
        seekBar.setSelectedMaxValue(setup.maxSelection)

        seekBar.setColorSeekBarNoFull(ContextCompat.getColor(seekBar.context, R.color.mng_line))
        seekBar.setColorSeekBarEmpty(ContextCompat.getColor(seekBar.context, R.color.mng_black))
        seekBar.setColorSeekBarFull(ContextCompat.getColor(seekBar.context, R.color.mng_black))
    }
}
