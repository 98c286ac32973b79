/*
 * Parcelable carrier of an analytic family name, so it can be written into a Parcel.
 */
package com.pelmebex.activities.utils.analytic

import android.os.Parcelable

interface SectionAnalytic : Parcelable {
    val family: String
}
