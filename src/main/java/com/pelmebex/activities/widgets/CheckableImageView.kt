/*
 * Keeps a checked flag on a shapeable image view and supports two-way data binding of the checked
 * attribute: the annotation reads values back through isChecked, and the companion adapter turns
 * the binding's InverseBindingListener into an OnCheckedChangeListener that setChecked calls.
 */
package com.pelmebex.activities.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import com.google.android.material.imageview.ShapeableImageView

@InverseBindingMethods(
    value = [
        InverseBindingMethod(
            attribute = "checked",
            method = "isChecked",
            type = CheckableImageView::class
        )
    ]
)
class CheckableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeableImageView(context, attrs, defStyleAttr),
    Checkable {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(newChecked: Boolean)
    }

    private var innerCheck = false

    var onCheckedChangeListener: OnCheckedChangeListener? = null

    override fun isChecked(): Boolean = innerCheck

    override fun toggle() {
        isChecked = !innerCheck
    }

    override fun setChecked(checked: Boolean) {
        // Only a real change stores the value and notifies, so binding writes that repeat the
        // current value do not loop back.
        if (innerCheck != checked) {
            innerCheck = checked
            onCheckedChangeListener?.onCheckedChanged(checked)
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter(value = ["checkedAttrChanged"])
        fun CheckableImageView.bindInverseCheckedAdapter(
            listener: InverseBindingListener?
        ) {
            // A null listener removes any previous one.
            onCheckedChangeListener =
                listener?.let { OnCheckedChangeListener { listener.onChange() } }
        }
    }
}
