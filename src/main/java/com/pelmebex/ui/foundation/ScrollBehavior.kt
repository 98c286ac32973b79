package com.pelmebex.ui.foundation

/**
 * Scroll behavior for scrollable Lists/Grids and TopAppBar
 * */
public enum class ScrollBehavior {
    /**
     * Allow TopAppBar exit regardless of another view [Side effects WILL NOT get effected].
     * In other words, it will collapse when you scroll down and come back as soon as you scroll up.
     */
    ExitUntilCollapsed,

    /**
     * Allows TopAppBar to be completely hidden [Side effects will NOT change].
     * In other words it will be completely be hidden for once and just show again if you want.
     */
    EnterAlways,

    /**
     * TopAppBar always stays at the top [Side effects will manually be handled by the consumer].
     * In other words, it will always stay on the screen.
     * */
    Pinned
}
