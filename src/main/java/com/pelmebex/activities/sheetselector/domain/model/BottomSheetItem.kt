/*
 * Base type for sheet entries; the string id drives selection matching.
 */
package com.pelmebex.activities.sheetselector.domain.model

import android.os.Parcelable

sealed class BottomSheetItem(
    val itemId: String
) : Parcelable
