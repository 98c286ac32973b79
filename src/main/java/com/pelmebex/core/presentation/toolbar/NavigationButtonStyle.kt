/*
 * Sealed base for navigation button styles, each carrying a drawable resource id.
 */
package com.pelmebex.core.presentation.toolbar

import android.os.Parcelable
import androidx.annotation.DrawableRes

sealed class NavigationButtonStyle(@DrawableRes val resource: Int) : Parcelable
