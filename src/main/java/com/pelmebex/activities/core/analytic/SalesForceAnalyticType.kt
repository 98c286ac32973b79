/*
 * Int constants for SalesForce payload types, with a source-only marker annotation for parameters
 * that hold one.
 */
package com.pelmebex.activities.core.analytic

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

interface SalesForceAnalyticType {

    /**
     * SOURCE retention means the annotation is dropped at compile time and is not checked at
     * runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class AnalyticType
    companion object {
        const val INBOX_OPEN = 1
    }
}
