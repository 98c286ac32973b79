/*
 * Closed set of toolbar background styles, each holding one color resource id.
 */
package com.pelmebex.activities.core.presentation.toolbar

sealed class ToolbarBackgroundStyle(val color: Int)
