package com.pelmebex.ui.foundation.snackbar

import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.Stable

@Stable
internal class AppearDisappearState<T> {
    /**
     * A fresh Any() equals no other object until something is assigned.
     */
    var current = Any()

    var items: List<AppearDissapearAnimationItem<T>> = mutableListOf()
    var scope: RecomposeScope? = null
}
