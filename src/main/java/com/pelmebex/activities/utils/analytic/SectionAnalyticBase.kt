/*
 * Minimal SectionAnalytic whose parcel form is just the family string, written and read back as a
 * single field.
 */
package com.pelmebex.activities.utils.analytic

import android.os.Parcel
import android.os.Parcelable

class SectionAnalyticBase(override val family: String) : SectionAnalytic {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SectionAnalyticBase> = object :
            Parcelable.Creator<SectionAnalyticBase> {
            override fun createFromParcel(input: Parcel): SectionAnalyticBase {
                // Reads the one string that writeToParcel wrote; a null there throws
                // NullPointerException through !!.
                return SectionAnalyticBase(input.readString()!!)
            }

            override fun newArray(size: Int): Array<SectionAnalyticBase?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(output: Parcel, flags: Int) {
        output.writeString(family)
    }
}
