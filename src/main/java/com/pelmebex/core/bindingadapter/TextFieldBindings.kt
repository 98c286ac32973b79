package com.pelmebex.core.bindingadapter

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.pelmebex.activities.widgets.TextField

/**
 * Two-way binding of a [TextField]'s text ("textValue"), as the registry form bindings call it.
 */
object TextFieldBindings {

    /**
     * Equal text is not written again, so the update coming back from the inverse binding leaves
     * the cursor where it is.
     */
    @JvmStatic
    @BindingAdapter("textValue")
    fun setTextValue(view: TextField, value: String?) {
        val newText = value.orEmpty()
        if (view.text != newText) view.text = newText
    }

    @JvmStatic
    @InverseBindingAdapter(attribute = "textValue")
    fun getTextValue(view: TextField): String = view.text

    /**
     * Uses the field's textChangeListener slot; a null listener clears it.
     */
    @JvmStatic
    @BindingAdapter("textValueAttrChanged")
    fun setInverseBindingListener(view: TextField, listener: InverseBindingListener?) {
        view.textChangeListener = listener?.let {
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) = it.onChange()
            }
        }
    }
}
