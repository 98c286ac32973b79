/*
 * Parcelable wrapper for a selector result, covariant in its data type.
 */
package com.pelmebex.activities.sheetselector.presentation

import android.os.Parcelable

interface BottomSheetResult<out T: Any>: Parcelable {
        val data: T
}
