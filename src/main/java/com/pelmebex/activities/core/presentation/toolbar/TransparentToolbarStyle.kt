/*
 * A toolbar background style built on the transparent color resource.
 */
package com.pelmebex.activities.core.presentation.toolbar

import com.pelmebex.activities.R

object TransparentToolbarStyle : ToolbarBackgroundStyle(R.color.transparent)
