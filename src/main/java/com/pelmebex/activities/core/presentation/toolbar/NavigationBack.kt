/*
 * Navigation button style backed by the ic_keyboard_backspace drawable resource id.
 */
package com.pelmebex.activities.core.presentation.toolbar

import com.pelmebex.activities.R

object NavigationBack : NavigationButtonStyle(R.drawable.ic_keyboard_backspace)
