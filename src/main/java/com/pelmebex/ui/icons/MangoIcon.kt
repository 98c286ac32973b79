package com.pelmebex.ui.icons

import androidx.annotation.DrawableRes
import com.pelmebex.ui.R

/**
 * The design system icons by name, as drawable resources for Icon(id).
 */
object MangoIcon {
    @DrawableRes
    val ChevronDown: Int = R.drawable.ic_arrow_down
}
