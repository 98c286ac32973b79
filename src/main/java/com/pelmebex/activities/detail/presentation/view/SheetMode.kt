package com.pelmebex.activities.detail.presentation.view

/**
 * Modes that BottomSheetLayout could be displayed in
 */
enum class SheetMode {
    /**
     * Full screen
     */
    FullOpen,

    /**
     * Has a top bar visible
     */
    Open,

    /**
     * Just peeking out from bottom of screen
     */
    Closed,

    /**
     * Hidden offscreen
     */
    Hidden
}
