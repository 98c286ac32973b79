/*
 * Toolbar background style backed by the mng_white color resource id.
 */
package com.pelmebex.activities.core.presentation.toolbar

import com.pelmebex.activities.R

object NuclearWhiteToolbarStyle : ToolbarBackgroundStyle(R.color.mng_white)
