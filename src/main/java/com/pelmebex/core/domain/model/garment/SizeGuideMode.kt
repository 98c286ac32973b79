/*
 * Two-state flag, as singleton objects, for whether the size guide is on.
 */
package com.pelmebex.core.domain.model.garment

sealed class SizeGuideMode {
    object Disabled : SizeGuideMode()
    object Enabled : SizeGuideMode()
}
