/*
 * Shows text tabs whose labels come from formatted text definitions, and switches each label
 * between a regular and a light asset font as tabs gain and lose selection. Every tab is built
 * from the mango_tab custom view. setTabs rebuilds the tabs only when the formatted labels differ,
 * and setSelectedTab selects by index. The selection listener is registered at construction and
 * restyles labels by walking the tab strip's child views, so it depends on that hierarchy keeping
 * its shape.
 */
package com.pelmebex.activities.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.pelmebex.activities.R
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.presentation.formatter.TextFormatter

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class MangoTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_MangoTabLayout(context, attrs, defStyleAttr) {

    /**
     * Used by setTabs; reading it before injection throws, because it is lateinit.
     */
    @Inject
    lateinit var textFormatter: TextFormatter

    init {
        // Selecting a tab applies the regular font and unselecting applies the light font, while
        // reselecting keeps the current font.
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabReselected(tab: Tab) {
            }

            override fun onTabSelected(tab: Tab) {
                this@MangoTabLayout.setFont(tab, SELECTED_FONT)
            }

            override fun onTabUnselected(tab: Tab) {
                this@MangoTabLayout.setFont(tab, UNSELECTED_FONT)
            }
        })
    }

    /**
     * Tabs created here, including those built by setTabs, get the mango_tab custom view.
     */
    override fun newTab(): Tab {
        return super.newTab().setCustomView(R.layout.mango_tab)
    }

    /**
     * One tab per text, formatted with [textFormatter]; the same texts again leave the tabs as
     * they are.
     */
    fun setTabs(items: List<TextDefinition>) {
        val texts = items.map { textFormatter.format(it).toString() }
        // Unchanged labels keep the current tabs and selection, for example texts ["A","B"]
        // against tabs "A","B", or no texts against no tabs; a missing tab reads as null, which
        // never equals a label.
        if (texts == (0 until tabCount).map { getTabAt(it)?.text?.toString() }) return
        removeAllTabs()
        // Tabs are added unselected, so selection is left to setSelectedTab.
        texts.forEach { addTab(newTab().setText(it), false) }
    }

    /** Selects the tab at [idx]; an index with no tab (-1) clears the selection. */
    fun setSelectedTab(idx: Int) {
        // No call is made when the tab at idx is already selected.
        if (selectedTabPosition != idx) selectTab(getTabAt(idx))
    }

    private fun setFont(tab: Tab, font: String) {
        // The label is the third child of each tab view in the tab strip.
        val childView = this.getChildAt(0) as ViewGroup
        val tabView = childView.getChildAt(tab.position) as LinearLayout
        val textView = tabView.getChildAt(2) as TextView

        // Loads the font from assets on every selection change, and throws if the asset is
        // missing.
        val typeFace = Typeface.createFromAsset(context.assets, font)

        // The same colour state list is set for both fonts.
        textView.setTextColor(ContextCompat.getColorStateList(this.context, R.color.tab_text_color))
        textView.typeface = typeFace
    }

    companion object {
        private const val SELECTED_FONT = "fonts/MangoSans_Regular.otf"
        private const val UNSELECTED_FONT = "fonts/MangoSans_Light.otf"
    }
}
