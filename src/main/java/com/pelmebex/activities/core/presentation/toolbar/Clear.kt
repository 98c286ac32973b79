/*
 * Navigation button style backed by the ic_close_m drawable resource id.
 */
package com.pelmebex.activities.core.presentation.toolbar

import com.pelmebex.activities.R

object Clear : NavigationButtonStyle(R.drawable.ic_close_m)
