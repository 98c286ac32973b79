/*
 * A Spannable built up by appending TextDefinition values or constant strings, with a Context
 * exposed.
 */
package com.pelmebex.activities.core.bindingadapter

import android.content.Context
import android.text.Spannable

interface ReplacementScope : Spannable {
    val context: Context
    fun append(definition: TextDefinition)
    fun append(constantText: String)
}
