package com.pelmebex.activities.core.presentation.formatter

import android.content.Context

/**
 * Specific factory to provide [TextFormatter] instances for given [Context]. The provided formatter relies
 * on [LokaliseResources].
 */
interface TextFormatterFactory {

    /**
     * Provides a new instance of [TextFormatter]; a new [LokaliseResources] is created on each call.
     */
    fun createFormatter(context: Context): TextFormatter

}
