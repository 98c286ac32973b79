/*
 * Spannable builder with a context that appends literal or defined text, or a format definition
 * whose replacements a ReplacementScope callback appends, given an Int.
 */
package com.pelmebex.core.bindingadapter

import android.content.Context
import android.text.Spannable

interface TextDefinitionScope : Spannable {
    val context: Context

    fun append(constantText: String)

    fun append(resource: TextDefinition)

    fun appendWithPlaceholders(
        formatDefinition: TextDefinition,
        replacementProvider: ReplacementScope.(Int) -> Unit
    )
}
