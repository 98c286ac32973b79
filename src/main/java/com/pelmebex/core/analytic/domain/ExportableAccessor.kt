package com.pelmebex.core.analytic.domain

/**
 * An accessor exposing the analytic key it reads, so keys can be normalized on export.
 */
interface ExportableAccessor {

    /**
     * The raw data key. exportNormalizedMap matches raw keys against it.
     */
    val key: String
}
