/*
 * Accessors implementing this expose a key that exportNormalizedMap uses as a replacement name.
 */
package com.pelmebex.activities.core.analytic.domain

internal interface ExportableAccessor {
    val key: String
}
