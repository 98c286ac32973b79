/*
 * Holds one selectable filter value, built by Jackson through the annotated constructor and passed
 * between Android components through a Parcel. Parceling writes description, filterValue, the
 * analytics event, image and icon in that order, and the private Parcel constructor reads them
 * back in the same order. Equality and hashing use only filterValue and description, so items that
 * differ only in analytics, image, icon or parent compare equal.
 */
package com.pelmebex.activities.data.remote.responses

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator

/** Filter item, see [FilterInfoBase] */
class FilterItem @JsonCreator constructor(
	val description: String,
	/** String sent to API as param value */
	val filterValue: String,
	/** Analytics data */
	val analytic: AnalyticActionEvent,
	val image: String? = null,
	val icon: String? = null
) : Parcelable {

	/**
	 * The first three reads use requireNotNull, so a parcel missing description, value or
	 * analytics throws IllegalArgumentException, while image and icon may come back null.
	 */
	private constructor(source: Parcel, classLoader: ClassLoader) : this(
		requireNotNull(source.readString()),
		requireNotNull(source.readString()),
		requireNotNull(source.readParcelable<AnalyticActionEvent>(classLoader)),
		source.readString(),
		source.readString()
	)

	/**
	 * Neither the constructor nor the parcel sets this, so it stays null after deserialization or
	 * unparceling until a caller assigns it.
	 */
	var parentFilter: StandardFilterInfo? = null

	/**
	 * String sent to the API when the user selects this filter.
	 * Has equal behave as [filterValue]
	 */
	fun apiString() = filterValue

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(description)
		dest.writeString(filterValue)
		dest.writeParcelable(analytic, flags)
		dest.writeString(image)
		dest.writeString(icon)
	}
	override fun describeContents() = 0
	companion object CREATOR : Parcelable.ClassLoaderCreator<FilterItem> {
		override fun createFromParcel(source: Parcel): FilterItem = createFromParcel(source, null)
		/**
		 * Without a given loader, this class's own loader is used so the nested
		 * AnalyticActionEvent can be read.
		 */
		override fun createFromParcel(source: Parcel, loader: ClassLoader?): FilterItem =
			FilterItem(source, loader ?: requireNotNull(FilterItem::class.java.classLoader))
		override fun newArray(size: Int): Array<FilterItem?> = arrayOfNulls(size)
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false
		other as FilterItem
		if (filterValue != other.filterValue) return false
		if (description != other.description) return false
		return true
	}

	override fun hashCode(): Int {
		var result = filterValue.hashCode()
		result = 31 * result + description.hashCode()
		return result
	}

	override fun toString(): String = "FilterItem(filterValue='$filterValue', description='$description')"
}
