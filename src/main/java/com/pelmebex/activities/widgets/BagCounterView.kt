/*
 * Toolbar bag badge that inflates a single counter text into itself and shows the item count,
 * clamped to 0..99 and left blank at zero.
 */
package com.pelmebex.activities.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.pelmebex.activities.R
import kotlin.math.max
import kotlin.math.min

class BagCounterView : LinearLayout {
    private lateinit var counterText: TextView

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.mangoBagButtonStyle)

    @Suppress("ConvertSecondaryConstructorToPrimary", "JoinDeclarationAndAssignment")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        context.obtainStyledAttributes(attrs, intArrayOf(R.attr.mangoBagButtonStyle,
                R.attr.bagCounterTextAppearance,
                android.R.attr.theme,
                R.attr.mangoToolbarThemeOverlay),
                defStyleAttr, 0).apply {
            recycle()
        }

        orientation = LinearLayout.HORIZONTAL

        // Because this view is passed as the parent, the layout is attached here and the lookup
        // finds its counter; the !! after findViewById throws if the layout lacks txt_counter_bag.
        val root = inflate(context, R.layout.layout_bag_counter, this) as ViewGroup
        this.counterText = root.findViewById<TextView>(R.id.txt_counter_bag)!!
    }

    /**
     * The initial 0 goes straight to the backing field, so this setter does not run before
     * counterText is assigned.
     */
    private var _countItems: Int = 0
        set(value) {
            field = value
            counterText.text = if (value == 0) "" else "$field"
        }

    var countItems: Int
        get() = _countItems
        set(count) {
            // The value is clamped before it is stored: -3 becomes 0 and shows blank, and 150
            // becomes 99 and shows "99"; the getter returns the clamped value.
            _countItems = max(0, min(count, MAX_DISPLAY_BAG_ITEMS))
        }

    companion object {
        private const val MAX_DISPLAY_BAG_ITEMS = 99
    }
}
