/*
 * Contract for the gallery's switch between one and two columns, exposing the current mode and an
 * observable flag for each layout.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel.impl

import androidx.databinding.ObservableBoolean

interface GalleryModeVM {
    enum class Mode {
        TWO_COLUMN, SINGLE_COLUMN
    }

    val mode : Mode
    val singleColumnEnabled : ObservableBoolean
    val twoColumnEnabled : ObservableBoolean

    fun changeMode(mode: Mode)
    fun toggle()
}
