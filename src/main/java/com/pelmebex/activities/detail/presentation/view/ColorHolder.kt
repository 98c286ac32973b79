/*
 * Binds color swatch views for a garment. There are two holder kinds: a single color whose icon
 * Picasso loads, and a "+N" label that stands for the remaining colors. Each holder sets its
 * view's click listener on construction and passes itself to the lambda it was given. Selection is
 * shown through the view's selected state.
 */
package com.pelmebex.activities.detail.presentation.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pelmebex.activities.utils.callback.RoundedImageItemPicassoCallback
import com.pelmebex.core.domain.model.garment.GarmentColor
import com.squareup.picasso.Picasso

sealed class ColorHolder<T : View>(val view: T) {
  init {
    // The listener runs only on a click, after the subclass constructor has finished, so
    // clickListener is already set when onClick calls it.
    view.setOnClickListener { onClick() }
  }

  fun setSelected(selected: Boolean) {
    view.isSelected = selected
  }

  abstract fun onClick()

  class SingleColor(
      picasso: Picasso,
      val color: GarmentColor,
      view: ImageView,
      val clickListener: (SingleColor) -> Unit
  ) : ColorHolder<ImageView>(view) {
    init {
      picasso.load(color.iconUrl)
          .into(view, RoundedImageItemPicassoCallback(null, null, view))
    }

    override fun onClick() = clickListener(this)

  }

  class RemainingColors(
      val colors: List<GarmentColor>,
      view: TextView,
      val clickListener: (RemainingColors) -> Unit
  ) : ColorHolder<TextView>(view) {
    init {
      // With three colors in the list, for example, the label reads "+3".
      view.text = "+${colors.size}"
    }

    /**
     * Returns null when no color in this group has the given id.
     */
    fun findColor(colorId: String) = colors.firstOrNull { it.id == colorId }

    override fun onClick() = clickListener(this)
  }
}
