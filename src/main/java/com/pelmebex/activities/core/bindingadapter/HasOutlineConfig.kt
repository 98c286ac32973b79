/*
 * Exposes one Boolean flag, outlineEnabled, for implementing types.
 */
package com.pelmebex.activities.core.bindingadapter

interface HasOutlineConfig {
    val outlineEnabled: Boolean
}
