/*
 * The two places where an enabled size guide can appear.
 */
package com.pelmebex.activities.core.domain.model.garment

enum class SizeGuidePosition {
    InPlace,
    TopOfList,
}
