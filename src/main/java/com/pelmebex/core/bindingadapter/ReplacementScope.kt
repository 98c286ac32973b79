/*
 * Spannable with a context that appends literal or defined replacement text.
 */
package com.pelmebex.core.bindingadapter

import android.content.Context
import android.text.Spannable

interface ReplacementScope : Spannable {
    val context: Context

    fun append(constantText: String)

    fun append(definition: TextDefinition)
}
