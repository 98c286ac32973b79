/*
 * Layout directions a sheet can use to arrange its items.
 */
package com.pelmebex.activities.sheetselector.domain.model

enum class BottomSheetDisposition {
    Horizontal, Vertical
}
