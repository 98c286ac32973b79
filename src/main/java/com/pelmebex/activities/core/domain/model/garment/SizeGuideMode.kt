/*
 * Size guide setting: either disabled, or enabled at a chosen position.
 */
package com.pelmebex.activities.core.domain.model.garment

sealed class SizeGuideMode {

    object Disabled : SizeGuideMode()

    class Enabled(val position: SizeGuidePosition) : SizeGuideMode()
}
