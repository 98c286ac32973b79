/*
 * Toolbar background style backed by the mng_secondary_background color resource id.
 */
package com.pelmebex.activities.core.presentation.toolbar

import com.pelmebex.activities.R

object RegularToolbarStyle : ToolbarBackgroundStyle(R.color.mng_secondary_background)
