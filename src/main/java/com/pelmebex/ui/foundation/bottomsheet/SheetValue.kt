package com.pelmebex.ui.foundation.bottomsheet

/**
 * Expanded sits at offset 0; Collapsed leaves only the peek height showing.
 */
enum class SheetValue {
    // The top most position of the bottom sheet
    Expanded,
    // The bottom most position of the bottom sheet
    Collapsed
}
