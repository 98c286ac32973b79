/*
 * A ConstraintLayout banner that inflates its view binding in onFinishInflate and pushes title,
 * message and info-icon visibility straight into the bound views from the property setters.
 * Because those setters use the binding, assign them only after inflation has finished.
 */
package com.pelmebex.activities.commsbanner.presentation.fukkuview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelmebex.activities.databinding.ComponentCommsBannerBinding

class CommsBannerComponent @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Set only in onFinishInflate, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ComponentCommsBannerBinding

    var title: CharSequence? = null
        set(value) {
            binding.tvTitle.text = value
            field = value
        }

    var message: CharSequence? = null
        set(value) {
            binding.tvMessage.text = value
            field = value
        }

    /**
     * The initializer writes the backing field without calling the setter, so the icon keeps the
     * layout's own visibility until this is assigned.
     */
    var infoVisibility: Int = View.GONE
        set(value) {
            binding.iconInfo.visibility = value
            field = value
        }

    var onCloseIconClicked: (View) -> Unit = {}
    var onInfoIconClicked: (View) -> Unit = {}

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ComponentCommsBannerBinding.inflate(LayoutInflater.from(context), this)

        binding.apply {
            // The listeners call through the properties, so a callback reassigned later still
            // takes effect.
            iconClose.setOnClickListener { onCloseIconClicked(it) }
            iconInfo.setOnClickListener { onInfoIconClicked(it) }
        }
    }
}
