/*
 * Closed set of navigation button styles, each holding one resource id as an Int.
 */
package com.pelmebex.activities.core.presentation.toolbar

sealed class NavigationButtonStyle(val resource: Int)
