package com.pelmebex.ui.foundation

/**
 * Enumeration used to differentiate the scaffold elements in the layout.
 */
private enum class ScaffoldLayoutContent {
    /**
     * Indicates that a composable is a top bar of the scaffold.
     */
    TopBar,

    /**
     * Indicates that a composable is a main content of the scaffold.
     */
    MainContent,

    /**
     * Indicates that a composable is a snackbar of the scaffold.
     */
    Snackbar,

    /**
     * Indicates that a composable is a floating action button of the scaffold.
     */
    Fab,

    /**
     * Indicates that a composable is a bottom bar of the scaffold.
     */
    BottomBar
}
