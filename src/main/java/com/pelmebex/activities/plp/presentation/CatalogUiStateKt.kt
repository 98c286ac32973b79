/*
 * Maps the legacy gallery mode to ColumnMode: two-column becomes GRID and single-column becomes
 * SINGLE.
 */
@file:JvmName("CatalogUiStateKt")

package com.pelmebex.activities.plp.presentation

import com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryModeVM

fun GalleryModeVM.Mode.asNewMode() = when(this) {
    GalleryModeVM.Mode.TWO_COLUMN -> ColumnMode.GRID
    GalleryModeVM.Mode.SINGLE_COLUMN -> ColumnMode.SINGLE
}
