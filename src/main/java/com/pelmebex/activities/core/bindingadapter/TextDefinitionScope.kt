/*
 * Describes a Spannable text builder that holds a Context and appends constant strings,
 * TextDefinition values, and formats completed through a ReplacementScope callback.
 */
package com.pelmebex.activities.core.bindingadapter

import android.content.Context
import android.text.Spannable

interface TextDefinitionScope : Spannable {
    val context: Context

    fun append(constantText: String)

    fun append(resource: TextDefinition)

    fun appendWithPlaceholders(formatDefinition: TextDefinition, replacementProvider: ReplacementScope.(Int) -> Unit)
}
