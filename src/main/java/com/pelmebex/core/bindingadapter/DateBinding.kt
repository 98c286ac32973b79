/*
 * Binds a Date to a TextView using the injected formatter. A null date leaves the existing text
 * unchanged.
 */
package com.pelmebex.core.bindingadapter

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.pelmebex.core.presentation.formatter.DateFormatter
import java.util.Date
import javax.inject.Inject

class DateBinding @Inject constructor(private val dateFormatter: DateFormatter) {

    @BindingAdapter("date_text")
    fun bindDefaultDate(view: TextView, date: Date?) {
        if (date != null) {
            view.text = dateFormatter.format(date)
        }
    }
}
