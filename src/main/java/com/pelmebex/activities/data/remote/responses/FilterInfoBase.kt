/*
 * Models a server filter that Jackson deserializes polymorphically and that Android can pass
 * through a Parcel. Jackson reads the name property as the type id, mapping "price" to
 * PriceFilterInfo and any other value to StandardFilterInfo. Because the id is visible, it also
 * fills name. Parceling writes description then name, and the protected Parcel constructor reads
 * them back in that same order.
 */
package com.pelmebex.activities.data.remote.responses

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/** Define possible filters received from the server. */
@JsonTypeInfo(
		use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "name", defaultImpl = StandardFilterInfo::class,
		visible = true)
@JsonSubTypes(
		JsonSubTypes.Type(value = PriceFilterInfo::class, name = "price"))
open class FilterInfoBase @JsonCreator constructor(
	/** Filter identifier, also read as the JSON type id */
	val name: String,
	var description: String
) : Parcelable {

	// The parcel holds the description before the name
	protected constructor(source: Parcel) : this(
		description = requireNotNull(source.readString()),
		name = requireNotNull(source.readString())
	)

	override fun describeContents() = 0
	/**
	 * This write order must match the Parcel constructor; swapping it would exchange name and
	 * description on restore.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(description)
		dest.writeString(name)
	}

	companion object CREATOR : Parcelable.ClassLoaderCreator<FilterInfoBase> {
		/**
		 * The loader is not used because only strings are read.
		 */
		override fun createFromParcel(source: Parcel, loader: ClassLoader?): FilterInfoBase = FilterInfoBase(source)
		override fun createFromParcel(source: Parcel): FilterInfoBase = createFromParcel(source, null)
		override fun newArray(size: Int): Array<FilterInfoBase?> = arrayOfNulls(size)
	}
}
