/*
 * Both helpers judge only the first item: colour items mean a horizontal size-less sheet, anything
 * else, including an empty list, vertical.
 */
package com.pelmebex.activities.sheetselector.domain.model

val BottomSheetOptions.disposition: BottomSheetDisposition
    get() = sheetItems.firstOrNull().let {
        when (it) {
            is ColorBottomSheetItem -> BottomSheetDisposition.Horizontal
            else -> BottomSheetDisposition.Vertical
        }
    }

fun BottomSheetOptions.isForSizes() = sheetItems.firstOrNull().let { it is SizeBottomSheetItem }
