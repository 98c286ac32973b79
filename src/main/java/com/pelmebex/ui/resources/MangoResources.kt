package com.pelmebex.ui.resources

import androidx.annotation.DrawableRes
import com.pelmebex.ui.R

/**
 * Named access to the design system's drawables.
 */
object MangoResources {

    object Icons {
        @DrawableRes
        val AddCircleOutline: Int = R.drawable.ic_add_circle_outline
    }
}
