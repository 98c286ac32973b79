/*
 * Shows a row of garment color swatches, tracks a single selected color id and mirrors the chosen
 * color's name in a label. When there are six or more colors, the first four get their own
 * swatches and the rest sit behind a counter view. Tapping the counter opens a separate color
 * selector through the navigator and waits for its result on a lifecycle-bound coroutine scope.
 * All selection changes go through setSelectedColor, which stores the id and then repaints every
 * holder via updateSelectedColorUI. The listener is notified for taps, the public setter and
 * external results, but not when a selection is restored after the list is replaced.
 */
package com.pelmebex.activities.detail.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.pelmebex.activities.R
import com.pelmebex.activities.appComponent
import com.pelmebex.activities.di.MangoContext
import com.pelmebex.activities.inspiration.product.navigation.destinationsToProduct
import com.pelmebex.core.domain.model.garment.GarmentColor
import com.pelmebex.core.navigator.awaitNavigationResult
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.core.navigator.processors.selectColorProcessor
import com.pelmebex.core.navigator.processors.SelectColorResult
import com.pelmebex.core.util.LifecycleCoroutineScope
import com.squareup.picasso.Picasso

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ColorSelectorLayout : ConstraintLayout {

    interface OnColorSelectedListener {
        fun onColorSelected(garmentColor: GarmentColor)
    }

    /**
     * Holders in display order, matching the children added to colorContainer; with a counter
     * there are exactly five entries.
     */
    private val garmentColors = mutableListOf<ColorHolder<*>>()
    private lateinit var labelName: TextView
    private lateinit var colorContainer: LinearLayout
    private lateinit var inflater: LayoutInflater
    private var listener: OnColorSelectedListener? = null
    private lateinit var picasso: Picasso
    private lateinit var coroutineScope: CoroutineScope
    /**
     * Null means nothing is selected; the id may belong to a color hidden inside the counter
     * group.
     */
    private var selectedColorId: String? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int? = 0, defStyleRes: Int = 0) {
        val rootView = View.inflate(context, R.layout.garment_color_selector, this)
        labelName = rootView.findViewById<TextView>(R.id.color_name_tv)!!
        colorContainer = rootView.findViewById<LinearLayout>(R.id.color_container)!!

        inflater = LayoutInflater.from(context)
        // picasso and coroutineScope stay uninitialized in layout previews, yet createColorView
        // and openExternalColorSelector read them.
        if (!isInEditMode) {
            picasso = context.appComponent().picasso()
            coroutineScope = LifecycleCoroutineScope(MangoContext.getLifecycleOwner(context))
        }
    }

    fun setGarmentColors(colors: List<GarmentColor>?) {
        // The previous id is kept and then cleared so that the restore below passes the id-change
        // check in setSelectedColor and repaints. If that id is absent from the new list, the
        // selection simply stays null.
        val prevColor = selectedColorId
        selectedColorId = null

        garmentColors.clear()
        colorContainer.removeAllViews()
        if (!colors.isNullOrEmpty()) {
            // Long lists show the first four colors and group the rest behind a counter
            if (colors.size >= 6) {
                colors.subList(0, 4).forEach { garmentColor ->
                    garmentColors.add(createColorView(garmentColor))
                }
                garmentColors.add(createCounterView(colors.drop(4)))
            } else {
                colors.forEach { garmentColor ->
                    garmentColors.add(createColorView(garmentColor))
                }
            }

            prevColor?.let { colorId ->
                val foundColor = searchColor(colorId)
                if (foundColor != null) {
                    // triggerCallback is false, so keeping a selection across list updates doesn't
                    // look like a user choice.
                    setSelectedColor(foundColor, triggerCallback = false)
                }
            }
        }
    }

    var selectedColor: String?
        get() = selectedColorId
        set(value) {
            // Ids not present in the current list are ignored, leaving the old selection in place;
            // a found id notifies the listener.
            if (selectedColorId != value) {
                if (value != null) {
                    val colorToSelect = searchColor(value)
                    if (colorToSelect != null) {
                        setSelectedColor(colorToSelect)
                    }
                } else {
                    selectedColorId = null
                    updateSelectedColorUI()
                }
            }
        }

    private fun containsColorId(colorId: String): Boolean {
        return garmentColors.any { colorHolder ->
            when (colorHolder) {
                is ColorHolder.SingleColor -> colorHolder.color.id == colorId
                is ColorHolder.RemainingColors -> colorHolder.findColor(colorId) != null
            }
        }
    }

    /**
     * Searches the single swatches and the counter group alike, returning the first matching id.
     */
    private fun searchColor(colorId: String): GarmentColor? {
        return flattenColors().firstOrNull { it.id == colorId }
    }

    private fun flattenColors(): List<GarmentColor> {
        // The order follows the holders, so counter colors come after the four visible ones.
        return garmentColors.flatMap { colorHolder ->
            when (colorHolder) {
                is ColorHolder.SingleColor -> listOf(colorHolder.color)
                is ColorHolder.RemainingColors -> colorHolder.colors
            }
        }
    }

    private fun updateSelectedColorUI() {
        garmentColors.forEach { colorHolder ->
            when (colorHolder) {
                is ColorHolder.SingleColor -> {
                    // Only a single whose id matches is marked selected, and only then is the
                    // label updated.
                    val selected = colorHolder.color.id == selectedColorId
                    colorHolder.setSelected(selected)
                    if (selected) {
                        labelName.text = colorHolder.color.name
                    }
                }
                is ColorHolder.RemainingColors -> {
                    selectedColorId?.let {
                        // The counter appears selected whenever the selected id falls inside its
                        // group, and the label then shows that hidden color's name.
                        val remainingColor = colorHolder.findColor(it)
                        if (remainingColor != null) {
                            colorHolder.setSelected(true)
                            labelName.text = remainingColor.name
                        } else {
                            colorHolder.setSelected(false)
                        }
                    } ?: run {
                        colorHolder.setSelected(false)
                    }
                }
            }
        }
    }

    private fun setSelectedColor(garmentColor: GarmentColor, triggerCallback: Boolean = true) {
        // Re-selecting the current color does nothing, so repeated taps don't notify the listener
        // again.
        if (garmentColor.id != selectedColorId) {
            selectedColorId = garmentColor.id
            updateSelectedColorUI()
            if (triggerCallback) listener?.onColorSelected(garmentColor)
        }
    }

    fun setOnColorSelectedListener(listener: OnColorSelectedListener) {
        this.listener = listener
    }

    private fun createColorView(garmentColor: GarmentColor): ColorHolder.SingleColor {
        // Inflating without attaching and then calling addView keeps the child order in step with
        // the order of garmentColors.
        val itemLabel = inflater.inflate(R.layout.item_label_color, colorContainer, false) as ImageView

        colorContainer.addView(itemLabel)
        return ColorHolder.SingleColor(picasso, garmentColor, itemLabel) {
            setSelectedColor(it.color)
        }
    }

    private fun createCounterView(remainingColors: List<GarmentColor>): ColorHolder.RemainingColors {
        val itemLabel = inflater.inflate(
            R.layout.item_label_remaining_colors,
            colorContainer,
            false
        ) as TextView

        colorContainer.addView(itemLabel)
        return ColorHolder.RemainingColors(remainingColors, itemLabel.findViewById<TextView>(R.id.label_extra_color)!!) {
            // A tap on the counter doesn't select anything here; it only opens the external
            // selector.
            openExternalColorSelector()
        }
    }

    private fun openExternalColorSelector() {
        // The target carries every color, including the grouped ones, plus the currently selected
        // color object, or null when nothing is selected.
        val target = destinationsToProduct {
            val allColors = flattenColors()
            val selectedColors = if (selectedColorId != null) allColors.firstOrNull { it.id == selectedColorId } else null
            createOpenColorsSelector {
                colors {
                    setColors(allColors, selectedColors)
                }
            }
        }
        // The result is awaited on the lifecycle scope, so the wait is tied to the owner supplied
        // by MangoContext.
        coroutineScope.launch {
            val result = awaitNavigationResult(getNavigator(), target, selectColorProcessor())
            if (result != SelectColorResult.Canceled && result is SelectColorResult.Selected) {
                // Goes through the public setter, so the id is checked against the current list
                // and the listener fires; any other result leaves the selection unchanged.
                selectedColor = result.color.itemId
            }
        }
    }
}
