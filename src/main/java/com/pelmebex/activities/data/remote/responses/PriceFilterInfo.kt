/*
 * A price range filter that keeps fixed absolute bounds and a selected sub-range. Jackson builds
 * it from JSON, and it is passed around as a Parcelable. After construction, the selection changes
 * only through selectMinPrice and selectMaxPrice, which keep the selected minimum at or below the
 * selected maximum and within the bounds. Each end counts as set when its selection differs from
 * the matching absolute bound.
 */
package com.pelmebex.activities.data.remote.responses

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class PriceFilterInfo : FilterInfoBase {
    val absoluteMin: Int
    val absoluteMax: Int
    var currentMinPrice: Int = 0
        private set
    var currentMaxPrice: Int = 0
        private set

    /**
     * The JSON fields minPrice and maxPrice fill the absolute bounds, and minPriceSelected and
     * maxPriceSelected fill the current selection as given.
     */
    @JsonCreator
    constructor(@JsonProperty("minPrice") absoluteMin: Int, @JsonProperty("maxPrice") absoluteMax: Int, @JsonProperty("minPriceSelected") currentMinPrice: Int, @JsonProperty("maxPriceSelected") currentMaxPrice: Int, name: String, description: String) : super(name, description) {
        this.absoluteMin = absoluteMin
        this.absoluteMax = absoluteMax
        this.currentMaxPrice = currentMaxPrice
        this.currentMinPrice = currentMinPrice
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them after the base data:
     * absolute max, absolute min, current max, then current min.
     */
    private constructor(source: Parcel) : super(source) {
        absoluteMax = source.readInt()
        absoluteMin = source.readInt()
        currentMaxPrice = source.readInt()
        currentMinPrice = source.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(absoluteMax)
        dest.writeInt(absoluteMin)
        dest.writeInt(currentMaxPrice)
        dest.writeInt(currentMinPrice)
    }

    fun isSet(): Boolean {
        return isMaxPriceSet() || isMinPriceSet()
    }

    fun isMinPriceSet(): Boolean {
        return absoluteMin != currentMinPrice
    }

    fun isMaxPriceSet(): Boolean {
        return absoluteMax != currentMaxPrice
    }

    fun selectMinPrice(value: Int): Boolean {
        // Only a changed value between absoluteMin and the current max is accepted. For example,
        // with bounds 0..100 and a current max of 60, a value of 70 returns false, while 20 is
        // stored and returns true.
        if (currentMinPrice != value && value in absoluteMin..currentMaxPrice) {
            currentMinPrice = value
            return true
        }
        return false
    }

    fun selectMaxPrice(value: Int): Boolean {
        // Works like selectMinPrice, except that the lowest allowed value is the current minimum.
        if (currentMaxPrice != value && value in currentMinPrice..absoluteMax) {
            currentMaxPrice = value
            return true
        }
        return false
    }

    companion object CREATOR : Parcelable.Creator<PriceFilterInfo> {
        override fun createFromParcel(parcel: Parcel): PriceFilterInfo {
            return PriceFilterInfo(parcel)
        }

        override fun newArray(size: Int): Array<PriceFilterInfo?> {
            return arrayOfNulls(size)
        }
    }
}
