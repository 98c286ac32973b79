/*
 * Sets a TextView's text to a Date formatted by the injected DateFormatter's default format.
 */
package com.pelmebex.activities.core.bindingadapter

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.pelmebex.activities.core.presentation.formatter.DateFormatter

import java.util.Date

import javax.inject.Inject

class DateBinding @Inject constructor(private val dateFormatter: DateFormatter) {

    @BindingAdapter("date_text")
    fun bindDefaultDate(view: TextView, date: Date?) {
        // A null date leaves the current text untouched.
        date?.let {
            view.text = dateFormatter.defaultDateString(it)
        }
    }
}
