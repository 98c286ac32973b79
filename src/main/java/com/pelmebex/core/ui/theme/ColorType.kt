package com.pelmebex.core.ui.theme

/** [ColorType] marker interface */
sealed interface ColorType
