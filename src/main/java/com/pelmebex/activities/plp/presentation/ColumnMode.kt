/*
 * Defines the two column layouts with their column counts, switches between them, and converts
 * each one back to the legacy gallery mode.
 */
package com.pelmebex.activities.plp.presentation

import com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryModeVM

enum class ColumnMode(val columns: Int) {
    SINGLE(1), GRID(2);

    /**
     * Each call flips the mode, so calling it twice returns the start value.
     */
    fun toggle(): ColumnMode {
        return when(this) {
            SINGLE -> GRID
            GRID -> SINGLE
        }
    }

    fun asLegacyMode() = when(this) {
        SINGLE ->  GalleryModeVM.Mode.SINGLE_COLUMN
        GRID -> GalleryModeVM.Mode.TWO_COLUMN
    }
}
