/*
 * Parcelable header settings for the filter screen, whose defaults give no header name and the
 * DEFAULT format.
 */
package com.pelmebex.activities.gallery.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class FilterScreenOptions(
    val headerFilterName: String? = null,
    val headerFormat: HeaderFormat = HeaderFormat.DEFAULT
) : Parcelable
