/*
 * Data-binding adapter for the disclaimer_text attribute: it maps one of four exact disclaimer
 * codes to a fixed string resource and makes the TextView visible.
 */
package com.pelmebex.activities.sheetselector.presentation

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.pelmebex.activities.R

@BindingAdapter("disclaimer_text")
fun setProductDisclaimer(view: TextView, disclaimer: String) {
    when (disclaimer) {
        "BUY_UP" ->{
            view.setText(R.string.product_sizeSelector_smallSizing_helpmessage)
            view.visibility = View.VISIBLE
        }
        "BUY_DOWN" ->{
            view.setText(R.string.product_sizeSelector_bigSizing_helpmessage)
            view.visibility = View.VISIBLE
        }
        "MATERNITY" ->{
            view.setText(R.string.product_sizeSelector_helpSize_maternity_text)
            view.visibility = View.VISIBLE
        }
        "SIZEGUIDE" ->{
            view.setText(R.string.product_sizeSelector_helpSize_sizeguide_text)
            view.visibility = View.VISIBLE
        }
        else ->{
            // Any other code, including an empty string or a different casing such as "buy_up",
            // hides the view and clears any text set before.
            view.visibility = View.GONE
            view.text = ""
        }
    }
}
