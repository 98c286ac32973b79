/*
 * Sealed, parcelable base for toolbar background styles, each carrying one colour resource id.
 */
package com.pelmebex.core.presentation.toolbar

import android.os.Parcelable
import androidx.annotation.ColorRes

sealed class ToolbarBackgroundStyle(@ColorRes val color:Int) : Parcelable
