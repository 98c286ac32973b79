/*
 * Toolbar background style backed by the mng_line color resource id.
 */
package com.pelmebex.activities.core.presentation.toolbar

import com.pelmebex.activities.R

object EditToolbarStyle : ToolbarBackgroundStyle(R.color.mng_line)
