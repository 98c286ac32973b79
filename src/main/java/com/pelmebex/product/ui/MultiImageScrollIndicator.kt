package com.pelmebex.product.ui

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue

/**
 * How a card with several images tells the user that they can be scrolled.
 */
@Stable
sealed interface MultiImageScrollIndicator {
    /** No hint */
    data object None : MultiImageScrollIndicator

    /** Page dots under the images */
    data object Dots : MultiImageScrollIndicator

    /**
     * A short scroll towards the next image and back, played once: [shouldPlayAnimation] turns
     * false after [onAnimationPlayed].
     */
    class Animation(shouldPlayAnimation: Boolean) : MultiImageScrollIndicator {
        var shouldPlayAnimation by mutableStateOf(shouldPlayAnimation)
            private set

        fun onAnimationPlayed() {
            shouldPlayAnimation = false
        }

        companion object {
            /** Keeps whether the hint is still to play across recreation */
            val saver: Saver<Animation, Boolean> = Saver(
                save = { it.shouldPlayAnimation },
                restore = { Animation(it) },
            )
        }
    }
}
