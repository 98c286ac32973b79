package com.pelmebex.core.presentation.formatter

import android.content.Context

/**
 * A TextFormatterFactory is an abstraction over the process of creating a Context aware TextFormatter.
 */
fun interface TextFormatterFactory {
    /**
     * Resources resolve through the given Context, so its locale and configuration apply.
     */
    fun createFormatter(context: Context): TextFormatter
}
