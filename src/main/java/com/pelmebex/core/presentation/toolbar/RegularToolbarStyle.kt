/*
 * The regular toolbar background is a parcelable singleton using the gray10 colour resource.
 */
package com.pelmebex.core.presentation.toolbar

import com.pelmebex.activities.R
import kotlinx.parcelize.Parcelize

@Parcelize
object RegularToolbarStyle : ToolbarBackgroundStyle(R.color.gray10)
