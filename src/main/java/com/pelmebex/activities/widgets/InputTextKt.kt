/*
 * Sets and reads an EditText max length through input filters; reading reports the first
 * LengthFilter's limit.
 */
@file:JvmName("InputTextKt")

package com.pelmebex.activities.widgets

import android.text.InputFilter
import android.widget.EditText

fun EditText.setMaxLength(maxLength: Int) {
    filters += InputFilter.LengthFilter(maxLength)
}

fun EditText.getMaxLength(): Int? {
    return filters.filterIsInstance<InputFilter.LengthFilter>()
        .firstOrNull()?.max
}
