package com.pelmebex.core.domain.model.garment

import timber.log.Timber

/**
 * Development helpers for the analytic builders of the garment model.
 */
internal object AnalyticBuildersUtil {

    /**
     * Logs the entries of [contents] under [title], one per line, sorted by key.
     */
    fun devDumpContents(contents: Map<String, Any>, title: String) {
        Timber.d(
            "** %s\n%s",
            title,
            contents.toList().sortedBy { it.first }.joinToString("\n") { "  ${it.first.padStart(30)}: ${it.second}" }
        )
    }
}
