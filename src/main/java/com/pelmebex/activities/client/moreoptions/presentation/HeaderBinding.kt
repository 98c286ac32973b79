package com.pelmebex.activities.client.moreoptions.presentation

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.pelmebex.activities.R
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.presentation.formatter.TextFormatter
import javax.inject.Inject

class HeaderBinding @Inject constructor(
    private val textFormatter: TextFormatter
) {

    @BindingAdapter("emailContactId")
    fun TextView.bindEmailContactId(emailContactId: String?) {
        // A null id leaves the view's current text as it is instead of clearing it.
        emailContactId?.let {
            Simple.ResourceString(R.string.loyalty_moreIdNumber, emailContactId).let {
                text = textFormatter.format(it)
            }
        }
    }
}
