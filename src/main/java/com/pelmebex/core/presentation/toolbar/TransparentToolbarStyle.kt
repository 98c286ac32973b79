/*
 * Transparent background style, a parcelable singleton using the transparent color resource.
 */
package com.pelmebex.core.presentation.toolbar

import com.pelmebex.activities.R
import kotlinx.parcelize.Parcelize

@Parcelize
object TransparentToolbarStyle : ToolbarBackgroundStyle(R.color.transparent)
