/*
 * A filter built from a list of selectable items, received as JSON and passed around as a
 * Parcelable. It carries whether several items may be selected, the items themselves, and optional
 * image and icon strings. Both constructors set each item's parentFilter to the new instance, so
 * every item can reach its filter after JSON parsing or unparcelling.
 */
package com.pelmebex.activities.data.remote.responses

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class StandardFilterInfo : FilterInfoBase {
    val multiselect: Boolean
    val filterItems: List<FilterItem>
    val image: String?
    var icon: String?
        set

    /**
     * The items come from the JSON field filtersItems. The description falls back to a fixed
     * placeholder string, and image and icon default to null.
     */
    @JsonCreator
    constructor(
        @JsonProperty("multiSelect") multiselect: Boolean,
        @JsonProperty("filtersItems") filterItems: List<FilterItem>,
        name: String,
        description: String = "<missing-in-SearchAPI>",
        image: String? = null,
        icon: String? = null
    )
        : super(name, description) {
        this.multiselect = multiselect
        this.filterItems = filterItems
        filterItems.forEach { it.parentFilter = this }
        this.image = image
        this.icon = icon
    }

    /**
     * Must read in the same order writeToParcel writes: base data, the multiselect byte, the
     * items, the image, then the icon.
     */
    private constructor(source: Parcel) : super(source) {
        // writeToParcel stores 1 or 0, and any positive byte reads as true.
        multiselect = source.readByte().toInt() > 0
        // A null list from the parcel becomes an empty list, so filterItems is never null.
        filterItems = source.createTypedArrayList(FilterItem.CREATOR) ?: emptyList()
        filterItems.forEach { it.parentFilter = this }
        image = source.readString()
        icon = source.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeByte((if (multiselect) 1 else 0).toByte())
        dest.writeTypedList(filterItems)
        dest.writeString(image)
        dest.writeString(icon)
    }

    companion object CREATOR : Parcelable.Creator<StandardFilterInfo> {
        override fun createFromParcel(parcel: Parcel): StandardFilterInfo {
            return StandardFilterInfo(parcel)
        }

        override fun newArray(size: Int): Array<StandardFilterInfo?> {
            return arrayOfNulls(size)
        }
    }

}
